/*
 * Holds the three share fields, title, description and url, as received. Nothing here encodes or
 * checks the url.
 */
package zy.ads.engine.bean;

/** 微信分享内容 (user/share) */
public class UserShareBean {
    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
