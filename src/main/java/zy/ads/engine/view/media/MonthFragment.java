/*
 * Shows two wheel pickers, year and month, for choosing a month between a start timestamp and the
 * moment the fragment was created, and reports each pick to the host context, which must implement
 * Callback. Arguments are read in onCreate and the pickers are wired in onCreateView. initData
 * builds the first year and month lists in onActivityCreated. onResume then clamps the stored
 * selection into range and rebuilds both lists through setSelectedTime and linkageMonthUnit.
 * mSelectedTime is the shared state: each wheel change shifts it by a delta, the month list is
 * recomputed for the chosen year, and the new millis go to the callback.
 */
package zy.ads.engine.view.media;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import library.tools.commonTools.LogUtils;
import library.weight.picker.PickerView;

import zy.ads.engine.R;

/**
 * 月份选择界面
 */

public class MonthFragment extends Fragment implements PickerView.OnSelectListener {
    private static final String BEGIN_STAMP = "beginStamp";
    private static final String END_STAMP = "endStamp";
    private static final String SELECT_STAMP = "selectStamp";
    /**一年 的总月份*/
    private static final int MAX_MONTH_UNIT = 12;
    private PickerView pvYear;
    private PickerView pvMonth;
    private long beginTimestamp;
    private long endTimestamp;
    /**
     * Selection in epoch millis. It starts as the argument value and is overwritten on every pick,
     * so a later onResume restores the last pick rather than the original argument.
     */
    private long selectTime;
    /**
     * Range bounds keep months 1-based (1 to 12), unlike the 0-based Calendar.MONTH. All list
     * building and clamping compares against these.
     */
    private int mBeginYear;
    private int mBeginMonth;

    private int mEndYear;
    private int mEndMonth;

    /**
     * Backing lists for the pickers, and picker indices map back through them: index 0 of the
     * month list is always minMonth.
     */
    private List<String> mYearUnits = new ArrayList<>();
    private List<String> mMonthUnits = new ArrayList<>();

    private Calendar mBeginTime;
    private Calendar mEndTime;
    private Calendar mSelectedTime;
    private Callback mCallback;
    /**
     * Pads months to two digits, so 3 becomes "03". onSelect parses the text back with
     * Integer.parseInt.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("00");

    public static MonthFragment getInstance(long beginTimestamp, long selectTimestamp) {
        MonthFragment fragment = new MonthFragment();

        Bundle args = new Bundle();
        args.putLong(BEGIN_STAMP, beginTimestamp);
        // The upper bound is fixed when the instance is built, not when the page is shown.
        args.putLong(END_STAMP, System.currentTimeMillis());
        args.putLong(SELECT_STAMP, selectTimestamp);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            beginTimestamp = getArguments().getLong(BEGIN_STAMP);
            endTimestamp = getArguments().getLong(END_STAMP);

            selectTime = getArguments().getLong(SELECT_STAMP);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_dialog_month_select, container, false);
        pvYear = view.findViewById(R.id.pv_year);
        pvMonth = view.findViewById(R.id.pv_month);

        pvYear.setCanScrollLoop(false);
        pvMonth.setCanScrollLoop(false);

        pvYear.setOnSelectListener(this);
        pvMonth.setOnSelectListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
    }

    private void initData() {
        // Needs pvYear and pvMonth from onCreateView, so it must run after the view exists.
        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(beginTimestamp);

        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(endTimestamp);

        mSelectedTime = Calendar.getInstance();
        mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());  // 选择的时间在设定的时间呢范围内,优先开始时间（也就是数据来源的）

        mBeginYear = mBeginTime.get(Calendar.YEAR);
        mBeginMonth = mBeginTime.get(Calendar.MONTH) + 1; // 记录月份 + 1， 自己好比较

        mEndYear = mEndTime.get(Calendar.YEAR);
        mEndMonth = mEndTime.get(Calendar.MONTH) + 1; // 记录月份 + 1， 自己好比较

        boolean isDiffYear = mBeginYear != mEndYear;  // 时间范围是否跨年
        // isDiffMonth is true only within a single year. When begin and end share a year and
        // month, neither branch runs, and the lists stay empty until onResume fills them.
        boolean isDiffMonth = !isDiffYear && (mBeginMonth != mEndMonth);

        // 如果是在两年进行
        if (isDiffYear) {
            initDateUnits(MAX_MONTH_UNIT);

        } else if (isDiffMonth) { // 如果同一年相差多月
            initDateUnits(mEndMonth);
        }
    }

    private void initDateUnits(int maxMonth) {
        for (int year = mBeginYear; year <= mEndYear; year++) {
            mYearUnits.add(String.valueOf(year));
        }

        // Months run from the start month up to maxMonth. linkageMonthUnit later replaces this
        // list with the range for the selected year.
        for (int month = mBeginMonth; month <= maxMonth; month++) {
            mMonthUnits.add(mDecimalFormat.format(month));
        }

        pvYear.setDataList(mYearUnits);
        pvYear.setSelected(0);

        pvMonth.setDataList(mMonthUnits);
        pvMonth.setSelected(0);

        setCanScroll();
    }

    private void setCanScroll() {
        // A wheel with one entry is locked, e.g. when the range lies inside one month.
        pvYear.setCanScroll(mYearUnits.size() > 1);
        pvMonth.setCanScroll(mMonthUnits.size() > 1);
    }


    /**
     * 初始化单位界面， 选中滚轮指定的时间
     *
     * @param timestamp
     * @param isAnim
     */
    public void setSelectedTime(long timestamp, boolean isAnim) {
        // 设定选中滚轮到设定的值
        if (timestamp < mBeginTime.getTimeInMillis()) {
            // Clamping keeps the year index below within 0..(mEndYear - mBeginYear). mBeginTime
            // and mEndTime come from initData, so this must not run before onActivityCreated.
            timestamp = mBeginTime.getTimeInMillis();
        } else if (timestamp > mEndTime.getTimeInMillis()) {
            timestamp = mEndTime.getTimeInMillis();
        }

        mSelectedTime.setTimeInMillis(timestamp);
        mYearUnits.clear();
        // 因为设定了最小区间为年，因此只需要判断年，把从最小值 到 最大值作为年份滚动轮的范围即可
        for (int year = mBeginYear; year <= mEndYear; year++) {
            mYearUnits.add(String.valueOf(year));
        }

        pvYear.setDataList(mYearUnits);
        LogUtils.d("index:"+(mSelectedTime.get(Calendar.YEAR) - mBeginYear));
        // The index is the offset from the first year: year B+2 with mBeginYear B gives index 2.
        pvYear.setSelected(mSelectedTime.get(Calendar.YEAR) - mBeginYear);

        linkageMonthUnit(isAnim);
    }

    /**
     * 选中回调
     *
     * @param v
     * @param selected
     * @param index
     */
    @Override
    public void onSelect(View v, String selected, int index) {
        LogUtils.d("selected:" + selected);
        if (v != null && !TextUtils.isEmpty(selected)) {
            int value = 0;
            try {
                value = Integer.parseInt(selected);
            } catch (Throwable e) {
                return;
            }

            switch (v.getId()) {

                case R.id.pv_month:
                    int currentMonth = mSelectedTime.get(Calendar.MONTH) + 1;
                    // Moves by the difference between the picked and current month: current 7,
                    // picked 3 adds -4. Calendar.add shortens the day of month if the target month
                    // is shorter.
                    mSelectedTime.add(Calendar.MONTH, value - currentMonth);
                    break;

                case R.id.pv_year:
                    // Years use the same delta. The month list is then rebuilt, because the first
                    // and last years allow fewer months.
                    mSelectedTime.add(Calendar.YEAR, value - mSelectedTime.get(Calendar.YEAR));
                    // 刷新月
                    linkageMonthUnit(true);
                    break;

            }
            selectTime = mSelectedTime.getTimeInMillis();
            if (mCallback != null) {
                // Only the millis carry the selection; the other arguments are always null and
                // empty strings.
                mCallback.onTimeSelected(selectTime, null, "", "");
            }
        }

    }

    /**
     * 联动月变化
     */
    private void linkageMonthUnit(boolean isAnim) {
        LogUtils.d("联动月变化");
        final int currYear = mSelectedTime.get(Calendar.YEAR);
        int minMonth = 1;
        int maxMonth = MAX_MONTH_UNIT;

        /*
            1. 默认，最小1月最大12月
            2. 两年范围，如果日期在开始那年，最小月份为开始月份，最大月份为12月；如果是结束那年，则最大为结束月份，最小为1月
            3. 同年范围，则为开始月份到结束月份
         */
        boolean isYearSame = mBeginYear == mEndYear;
        // Example for a range from month 10 of year B to month 3 of year B+2: year B gives 10..12,
        // year B+1 gives 1..12, and year B+2 gives 1..3.
        if (isYearSame) {
            minMonth = mBeginMonth;
            maxMonth = mEndMonth;
        } else if (currYear == mBeginYear) {
            minMonth = mBeginMonth;

        } else if (currYear == mEndYear) {
            maxMonth = mEndMonth;
        }

        mMonthUnits.clear();
        for (int month = minMonth; month <= maxMonth; month++) {
            mMonthUnits.add(mDecimalFormat.format(month));
            LogUtils.d("mMonthUnits:"+mDecimalFormat.format(month));
        }

        pvMonth.setDataList(mMonthUnits);
        // Keeps the current month if the new list allows it, else snaps to the nearer end: month 7
        // in year B+2 above becomes 3.
        int month = getValueInRange(mSelectedTime.get(Calendar.MONTH) + 1, minMonth, maxMonth);
        // Converts back to Calendar's 0-based month: going from month 7 (MONTH 6) to 3 adds 3 - 1
        // - 6 = -4.
        mSelectedTime.add(Calendar.MONTH, month - 1 - mSelectedTime.get(Calendar.MONTH));
        // The index is the offset from minMonth: month 3 with minMonth 1 gives index 2.
        pvMonth.setSelected(month - minMonth);

        // 需要产生滚动动画
        if (isAnim) {
            pvMonth.startAnim();
        }

        setCanScroll();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the stored selection on every resume, which also fills lists that initData
        // left empty.
        setSelectedTime(selectTime, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Callback fails attachment with a ClassCastException
            // naming the context.
            mCallback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Callback");
        }
    }

    /**
     * Clamps value into [min, max]: (0, 1, 12) gives 1 and (14, 1, 12) gives 12.
     */
    private int getValueInRange(int value, int min, int max) {
        int res = value;
        if (value < min) {
            res = min;
        } else if (value > max) {
            res = max;
        }
        return res;
    }
}
