package zy.ads.engine.bean;

/** 合同 PDF 路径 (static/ 下) */
public class pdfurlBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
