/*
 * Holds a date and media string, a yesterday forecast, content text, a bill amount and a list of
 * AppMediaBean entries. Each entry gives a name, yesterday earnings, separateRatio and a yesterday
 * count earnings value. There are only accessors; billMoney is stored as given, not summed from
 * the entries.
 */
package zy.ads.engine.bean;

import java.util.List;

public class RecommendBillBean {

    private String date;
    private String media;
    private double yesterdayForecast;
    private String content;
    /**
     * A primitive double, so an unset amount reads as 0.0 rather than null.
     */
    private double billMoney;
    private List<AppMediaBean> appMedia;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public double getYesterdayForecast() {
        return yesterdayForecast;
    }

    public void setYesterdayForecast(double yesterdayForecast) {
        this.yesterdayForecast = yesterdayForecast;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public List<AppMediaBean> getAppMedia() {
        return appMedia;
    }

    public void setAppMedia(List<AppMediaBean> appMedia) {
        this.appMedia = appMedia;
    }

    /**
     * separateRatio is text here while the earnings are doubles, so any ratio arithmetic needs
     * parsing first; a non-numeric string would make Double.parseDouble throw
     * NumberFormatException.
     */
    public static class AppMediaBean {

        private String name;
        private double yesterdayEarnings;
        private String separateRatio;
        /**
         * Independent of yesterdayEarnings; neither setter adjusts the other.
         */
        private double yesterdayCountEarnings;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getYesterdayEarnings() {
            return yesterdayEarnings;
        }

        public void setYesterdayEarnings(double yesterdayEarnings) {
            this.yesterdayEarnings = yesterdayEarnings;
        }

        public String getSeparateRatio() {
            return separateRatio;
        }

        public void setSeparateRatio(String separateRatio) {
            this.separateRatio = separateRatio;
        }

        public double getYesterdayCountEarnings() {
            return yesterdayCountEarnings;
        }

        public void setYesterdayCountEarnings(double yesterdayCountEarnings) {
            this.yesterdayCountEarnings = yesterdayCountEarnings;
        }
    }
}
