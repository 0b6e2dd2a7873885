/*
 * Wraps the bill contract response in a result object. Reading the page URL takes getResult()
 * followed by getPageUrl(), and result is null when that field is missing.
 */
package zy.ads.engine.bean;

/** 账单合同页 (api/advertiserBill/getBillContract) */
public class PackAgeUrlBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }
    }
}
