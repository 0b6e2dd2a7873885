package zy.ads.engine.view.media;

/**
 * Reports a picked date or range. type tells which way it was chosen.
 */
public interface Callback {
    /**
     * 选中某个日期
     *
     * @param timestamp
     * @param type      选择方式
     * @param startDate 起始日期
     * @param endDate   结束日期
     */
    void onTimeSelected(long timestamp, Integer type, String startDate, String endDate);
}
