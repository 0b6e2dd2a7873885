/*
 * One hot-search row that pairs the entry text with skipId, an integer id supplied alongside it.
 */
package zy.ads.engine.bean;

/** 热门搜索 (brandArticles/hotEntry) */
public class HotsBean {
    private String entry;
    private int skipId;

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public int getSkipId() {
        return skipId;
    }

    public void setSkipId(int skipId) {
        this.skipId = skipId;
    }
}
