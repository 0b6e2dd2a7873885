/*
 * Wraps one page of industry articles as a list of homeItemBean; the list is null when the
 * response omits it.
 */
package zy.ads.engine.bean;

import java.util.List;

/** 行业文章分页 (brandArticles/articlesByType) */
public class homeItemItemBean {
    private List<homeItemBean> homeItemBeans;

    public List<homeItemBean> getHomeItemBeans() {
        return homeItemBeans;
    }

    public void setHomeItemBeans(List<homeItemBean> homeItemBeans) {
        this.homeItemBeans = homeItemBeans;
    }
}
