/*
 * Carries the single page address for the company contract page; pageUrl stays null when the
 * response has no such field.
 */
package zy.ads.engine.bean;

/** 企业合同页 (company/contractPage) */
public class DataBean {
    private String pageUrl;

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
