/*
 * Describes one media app that belongs to the current user. It has the same seven app attributes
 * that AddloadRBean sends, plus an id and a status. It implements Serializable so a whole instance
 * can pass between Android components, for example as an Intent extra. Every field is an int or a
 * String, so default serialization covers it.
 */
package zy.ads.engine.bean;

import java.io.Serializable;

/** 我的媒体应用 (appInfo/curentApps) */
public class MyMediaAppBean implements Serializable {
    private int id;
    private String name;
    private String icon;
    private int status;
    private String appStore;
    private String downloadUrl;
    /**
     * Kept as received; no hashing or format check happens here.
     */
    private String sha1;
    private String packageName;
    private String industry;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
