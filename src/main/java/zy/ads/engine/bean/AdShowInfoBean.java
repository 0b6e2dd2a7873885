/*
 * Holds a type code with its typeValue text and a list of StatisticsBean rows. Each row carries
 * display and hit counts, a hit ratio and several ecpm, profit and time values kept as strings.
 * The class has only getters and setters: nothing is computed, validated or copied, so callers
 * share the list instance they pass in.
 */
package zy.ads.engine.bean;

import java.io.Serializable;
import java.util.List;

public class AdShowInfoBean implements Serializable {

    private String typeValue;
    private int type;
    /**
     * Stored as given and null until setStatistics is called, so callers that iterate it must
     * check for null first.
     */
    private List<StatisticsBean> statistics;

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    /**
     * Row type for the statistics list. Here hitsRatio is a double and ecpm a String, whereas
     * AppDataBean.StatisticsBean uses String and BigDecimal for the same names, so values moving
     * between the two classes need explicit conversion.
     */
    public static class StatisticsBean {

        private int displayQuantity;
        private int hitsQuantity;

        public int getDisplayQuantity() {
            return displayQuantity;
        }

        public void setDisplayQuantity(int displayQuantity) {
            this.displayQuantity = displayQuantity;
        }

        public int getHitsQuantity() {
            return hitsQuantity;
        }

        public void setHitsQuantity(int hitsQuantity) {
            this.hitsQuantity = hitsQuantity;
        }

        private double hitsRatio;
        private String ecpm;
        private String profitYestday;
        private String profitAgent;
        private String createTime;

        public double getHitsRatio() {
            return hitsRatio;
        }

        public void setHitsRatio(double hitsRatio) {
            this.hitsRatio = hitsRatio;
        }

        public String getEcpm() {
            return ecpm;
        }

        public void setEcpm(String ecpm) {
            this.ecpm = ecpm;
        }

        public String getProfitYestday() {
            return profitYestday;
        }

        public void setProfitYestday(String profitYestday) {
            this.profitYestday = profitYestday;
        }

        public String getProfitAgent() {
            return profitAgent;
        }

        public void setProfitAgent(String profitAgent) {
            this.profitAgent = profitAgent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
