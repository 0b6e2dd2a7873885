/*
 * Holds the eCPM curve as two separate lists, dates as strings and ecpms as Float values; nothing
 * here checks that the two lists have the same size.
 */
package zy.ads.engine.bean;

import java.util.List;

/** ecpm 折线图 (advertisingStatistics/getEcpmCurve) */
public class LViewBean {
    private List<String> dates;
    private List<Float> ecpms;

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public List<Float> getEcpms() {
        return ecpms;
    }

    public void setEcpms(List<Float> ecpms) {
        this.ecpms = ecpms;
    }
}
