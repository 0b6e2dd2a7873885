package zy.ads.engine.bean;

/** 账单 PDF 路径 (static/ 下) */
public class urBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
