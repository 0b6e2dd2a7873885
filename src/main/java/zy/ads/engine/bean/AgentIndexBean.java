/*
 * Groups an unsettled amount with its int status, a yesterdayProfit string, the meidiaProfitId and
 * a list of AppInfosBean entries. Each entry gives an app id, name, separateRatio and two
 * estimated-earnings doubles. There are only accessors and no totals are derived from the list, so
 * any sum of per-app earnings must be computed by the caller.
 */
package zy.ads.engine.bean;

import java.io.Serializable;
import java.util.List;

public class AgentIndexBean implements Serializable {

    /**
     * Kept apart from unsettled, which is text; this int reads as 0 when it is never set.
     */
    private int unsettledStatus;
    private String unsettled;
    private int meidiaProfitId;
    private String yesterdayProfit;
    private List<AppInfosBean> appInfos;

    public int getMeidiaProfitId() {
        return meidiaProfitId;
    }

    public void setMeidiaProfitId(int meidiaProfitId) {
        this.meidiaProfitId = meidiaProfitId;
    }

    public String getYesterdayProfit() {
        return yesterdayProfit;
    }

    public void setYesterdayProfit(String yesterdayProfit) {
        this.yesterdayProfit = yesterdayProfit;
    }

    public int getUnsettledStatus() {
        return unsettledStatus;
    }

    public void setUnsettledStatus(int unsettledStatus) {
        this.unsettledStatus = unsettledStatus;
    }

    public String getUnsettled() {
        return unsettled;
    }

    public void setUnsettled(String unsettled) {
        this.unsettled = unsettled;
    }

    public List<AppInfosBean> getAppInfos() {
        return appInfos;
    }

    public void setAppInfos(List<AppInfosBean> appInfos) {
        this.appInfos = appInfos;
    }

    /**
     * Per-app entry. separateRatio is a double here but a String in
     * RecommendBillBean.AppMediaBean, so code that formats or parses one cannot reuse the other as
     * is.
     */
    public static class AppInfosBean {

        private int id;
        private String name;
        private double separateRatio;
        /**
         * The two earnings fields are independent doubles, and neither setter updates the other.
         */
        private double ydEstimatedEarnings;
        private double agentYdEstimatedEarnings;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getSeparateRatio() {
            return separateRatio;
        }

        public void setSeparateRatio(double separateRatio) {
            this.separateRatio = separateRatio;
        }

        public double getYdEstimatedEarnings() {
            return ydEstimatedEarnings;
        }

        public void setYdEstimatedEarnings(double ydEstimatedEarnings) {
            this.ydEstimatedEarnings = ydEstimatedEarnings;
        }

        public double getAgentYdEstimatedEarnings() {
            return agentYdEstimatedEarnings;
        }

        public void setAgentYdEstimatedEarnings(double agentYdEstimatedEarnings) {
            this.agentYdEstimatedEarnings = agentYdEstimatedEarnings;
        }
    }
}
