/*
 * Holds the single authUrl string as received, with no check.
 */
package zy.ads.engine.bean;

/** 认证/签约地址 */
public class urlBean {
    private String authUrl;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }
}
