/*
 * Holds one contract page URL, the same single field that DataBean has.
 */
package zy.ads.engine.bean;

/** 合同页地址 */
public class UBean {
    private String pageUrl;

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
