/*
 * Request body for adding a media app. It extends BaseRequestBean so it can be set as the body of
 * a RequestBean, as VerifyPhone does with a bare BaseRequestBean. Its fields mirror the app
 * attributes that MyMediaAppBean reports.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 添加媒体 (appInfo/add) */
public class AddloadRBean extends BaseRequestBean {
    private String appStore;
    private String downloadUrl;
    private String icon;
    private String industry;
    private String name;
    private String packageName;
    private String sha1;

    /**
     * Takes all seven values by position, and all seven are Strings, so swapped arguments still
     * compile. The order is appStore, downloadUrl, icon, industry, name, packageName, sha1; nulls
     * are stored as given.
     */
    public AddloadRBean(String appStore, String downloadUrl, String icon, String industry, String name, String packageName, String sha1) {
        this.appStore = appStore;
        this.downloadUrl = downloadUrl;
        this.icon = icon;
        this.industry = industry;
        this.name = name;
        this.packageName = packageName;
        this.sha1 = sha1;
    }

    public String getAppStore() {
        return appStore;
    }

    public void setAppStore(String appStore) {
        this.appStore = appStore;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }
}
