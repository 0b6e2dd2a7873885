/*
 * One banner from the banner endpoint, holding its id, a connectUrl string and skipId exactly as
 * given; the URL is neither resolved nor validated here.
 */
package zy.ads.engine.bean;

/** banner (banner/adBrand/{kind}) */
public class NewHomeXbanner {
    private int id;
    private String connectUrl;
    private int skipId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public int getSkipId() {
        return skipId;
    }

    public void setSkipId(int skipId) {
        this.skipId = skipId;
    }
}
