/*
 * Holds detail figures: totals for displays, hits, hit ratio, ecpm and estimated profit, plus a
 * list of MediaDetailTabsBean rows with the same measures and a creation time. It also holds a
 * list of VoListBean entries with id, appId, type and typeValue. The totals are not derived from
 * the tab rows, so any consistency between them depends on whoever fills the object. Only
 * VoListBean implements Serializable; the outer class and the tab rows do not.
 */
package zy.ads.engine.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MediaDetailsBean {

    /**
     * Counts are doubles here, unlike the int counts in AppDataBean and AdShowInfoBean.
     */
    private double displayQuantity;
    private double hitsQuantity;
    private String hitsRatio;
    private BigDecimal ecpm;
    /**
     * A double at this level, while each tab row stores profitEstimate as a BigDecimal; adding
     * rows into this total needs a conversion such as doubleValue, which can lose exact decimal
     * digits.
     */
    private double profitEstimate;
    private List<MediaDetailTabsBean> mediaDetailTabs;
    /**
     * Stores the reference passed in and is null until set.
     */
    private List<VoListBean> voList;

    public double getDisplayQuantity() {
        return displayQuantity;
    }

    public void setDisplayQuantity(double displayQuantity) {
        this.displayQuantity = displayQuantity;
    }

    public double getHitsQuantity() {
        return hitsQuantity;
    }

    public void setHitsQuantity(double hitsQuantity) {
        this.hitsQuantity = hitsQuantity;
    }

    public String getHitsRatio() {
        return hitsRatio;
    }

    public void setHitsRatio(String hitsRatio) {
        this.hitsRatio = hitsRatio;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public double getProfitEstimate() {
        return profitEstimate;
    }

    public void setProfitEstimate(double profitEstimate) {
        this.profitEstimate = profitEstimate;
    }

    public List<MediaDetailTabsBean> getMediaDetailTabs() {
        return mediaDetailTabs;
    }

    public void setMediaDetailTabs(List<MediaDetailTabsBean> mediaDetailTabs) {
        this.mediaDetailTabs = mediaDetailTabs;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    public void setVoList(List<VoListBean> voList) {
        this.voList = voList;
    }

    /**
     * Row type for mediaDetailTabs; createTime is plain text, so ordering rows by time would need
     * parsing by the caller.
     */
    public static class MediaDetailTabsBean {

        private String createTime;
        private double displayQuantity;
        private double hitsQuantity;
        private String hitsRatio;
        private BigDecimal ecpm;
        private BigDecimal profitEstimate;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getDisplayQuantity() {
            return displayQuantity;
        }

        public void setDisplayQuantity(double displayQuantity) {
            this.displayQuantity = displayQuantity;
        }

        public double getHitsQuantity() {
            return hitsQuantity;
        }

        public void setHitsQuantity(double hitsQuantity) {
            this.hitsQuantity = hitsQuantity;
        }

        public String getHitsRatio() {
            return hitsRatio;
        }

        public void setHitsRatio(String hitsRatio) {
            this.hitsRatio = hitsRatio;
        }

        public BigDecimal getEcpm() {
            return ecpm;
        }

        public void setEcpm(BigDecimal ecpm) {
            this.ecpm = ecpm;
        }

        public BigDecimal getProfitEstimate() {
            return profitEstimate;
        }

        public void setProfitEstimate(BigDecimal profitEstimate) {
            this.profitEstimate = profitEstimate;
        }
    }

    /**
     * Serializable, so instances can be placed in an Intent or Bundle as extras; every field is a
     * primitive or a String.
     */
    public static class VoListBean implements Serializable {

        private int id;
        private int appId;
        private int type;
        private String typeValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }
    }
}
