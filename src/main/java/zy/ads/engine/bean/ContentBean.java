/*
 * Holds one daily-recommended article as received from the server, plus a native express ad object
 * the client can attach, so one list can carry both kinds of row. Every field starts at its Java
 * default (0 or null), and the setters store values without any check.
 */
package zy.ads.engine.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** 每日推荐文章; itemType 1 为信息流广告 (ttne 只在本地) */
public class ContentBean {
    private int id;
    private String title;
    private String thumbnail;
    private int readNum;
    private String publishDate;
    private int itemType;
    /**
     * Marked transient, so Java serialization and any mapper that honors the modifier leave the
     * SDK ad object out; it stays null until setTtne is called.
     */
    private transient TTNativeExpressAd ttne;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public TTNativeExpressAd getTtne() {
        return ttne;
    }

    public void setTtne(TTNativeExpressAd ttne) {
        this.ttne = ttne;
    }
}
