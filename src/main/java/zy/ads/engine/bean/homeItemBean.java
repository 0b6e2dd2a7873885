/*
 * One article in an industry's list, with id, title, thumbnail, read count and publish date.
 * publishDate stays a string and readNum an int, so any display formatting is left to the caller.
 * homeItemItemBean collects these items page by page.
 */
package zy.ads.engine.bean;

/** 行业文章 */
public class homeItemBean {
    private int id;
    private String title;
    private String thumbnail;
    private int readNum;
    private String publishDate;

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
}
