/*
 * Carries a type code and a list of StatisticsBean rows holding display and hit counts plus ratio,
 * ecpm, profit and time values. It has the same shape as AdShowInfoBean without typeValue, but the
 * row fields use different Java types, so the two classes are not interchangeable.
 */
package zy.ads.engine.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AppDataBean implements Serializable {

    private int type;
    /**
     * Null until it is set; setStatistics stores the reference it is given.
     */
    private List<StatisticsBean> statistics;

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

    public static class StatisticsBean {

        private int displayQuantity;
        private int hitsQuantity;
        /**
         * The ratio is kept as text, so no arithmetic is done on it here.
         */
        private String hitsRatio;
        /**
         * BigDecimal keeps exact decimal digits, unlike the double profitYestday beside it; mixing
         * the two requires an explicit conversion such as BigDecimal.valueOf.
         */
        private BigDecimal ecpm;
        /**
         * A primitive double, so an absent value reads as 0.0 rather than null.
         */
        private double profitYestday;
        private String profitAgent;
        private String createTime;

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

        public double getProfitYestday() {
            return profitYestday;
        }

        public void setProfitYestday(double profitYestday) {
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
