/*
 * Plain Gson model with one field per JSON key. Field names must match the keys for Gson to fill
 * them, and a key missing from the response leaves its field null.
 */
package sdk.core.internal.model;

/**
 * 一个广告位：merchantId 为广告来源（1、2、3），appId 为该来源的应用id，advertId 为广告位id
 */
public class AdvertItem {

    private String backId;
    private String merchantId;
    private String appId;
    private String advertId;

    public String getBackId() {
        return backId;
    }

    public void setBackId(String backId) {
        this.backId = backId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }
}
