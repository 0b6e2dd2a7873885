/*
 * Holds two boxed Double amounts, notSettled and yesterdayProfits.
 */
package zy.ads.engine.bean;

public class SettledBean {
    /**
     * Boxed, so either value may be null; assigning a null to a double unboxes it and throws
     * NullPointerException.
     */
    private Double notSettled;
    private Double yesterdayProfits;

    public Double getNotSettled() {
        return notSettled;
    }

    public void setNotSettled(Double notSettled) {
        this.notSettled = notSettled;
    }

    public Double getYesterdayProfits() {
        return yesterdayProfits;
    }

    public void setYesterdayProfits(Double yesterdayProfits) {
        this.yesterdayProfits = yesterdayProfits;
    }
}
