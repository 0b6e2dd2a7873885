/*
 * Paging request whose four values are set together by the constructor. The setters let a caller
 * reuse one instance for the next page by changing page alone. page and pageSize have no range
 * check, so zero or negative values pass through unchanged.
 */
package zy.ads.engine.bean;

import library.RequBean.baseBean.BaseRequestBean;

/** 账单分页请求 */
public class BillRequestBean extends BaseRequestBean {
    private int page;
    private int pageSize;
    private String sort;
    private String order;

    public BillRequestBean(int page, int pageSize, String sort, String order) {
        this.page = page;
        this.pageSize = pageSize;
        this.sort = sort;
        this.order = order;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
