/*
 * Request body for article search: name is the search text and page is the page number, both
 * stored as given. Nothing here fixes whether pages count from 0 or 1.
 */
package zy.ads.engine.bean.RBean;

import library.RequBean.baseBean.BaseRequestBean;

/** 文章搜索 */
public class SearchRBean extends BaseRequestBean {
    private String name;
    private int page;

    public SearchRBean(String name, int page) {
        this.name = name;
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
