/*
 * Builds a year/month/day wheel picker for choosing either the start or the end of a day range,
 * bounded by a begin timestamp and an end date. Arguments carry the begin stamp and the two date
 * strings. initData derives the allowed bounds and fills the three PickerViews, and
 * setSelectedTime moves the wheels. Each wheel pick goes through onSelect, which shifts the shared
 * mSelectedTime calendar, rebuilds the dependent month and day columns so they stay inside the
 * bounds, and reports the result to the host Callback. Tapping the start or end label sets
 * chooseTag, which decides which label a pick updates.
 */
package zy.ads.engine.view.media;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import library.tools.commonTools.LogUtils;
import library.weight.picker.DateFormatUtils;
import library.weight.picker.PickerView;

import zy.ads.engine.R;

public class DayFragment extends Fragment implements View.OnClickListener, PickerView.OnSelectListener {
    private static final String TAG = DayFragment.class.getSimpleName();
    private static final String START_TIME = "startTime";
    private static final String END_TIME = "endTime";
    private static final String BEGIN_STAMP = "beginStamp";
    private static final String END_STAMP = "endStamp";
    //联动设置下的延迟毫秒数
    private static final long LINKAGE_DELAY_DEFAULT = 100L;
    private static final int MAX_MONTH_UNIT = 12;//最大月份单位
    private PickerView pvYear;
    private PickerView pvMonth;
    private PickerView pvDay;
    /**
     * Lower bound of the range, set by initData, which must run before setSelectedTime reads it.
     */
    private Calendar mBeginTime;
    //年、月、日的第一个
    private int mBeginYear;
    private int mBeginMonth;
    private int mBeginDay;
    /**
     * Calendar the wheels currently point at. onSelect and both linkage methods edit it in place,
     * so its year and month drive the ranges the month and day columns offer.
     */
    private Calendar mSelectedTime;
    /**
     * Upper bound of the range: the end label's date when the end label was tapped, otherwise the
     * time initData ran.
     */
    private Calendar mEndTime;
    private List<String> mYearUnits = new ArrayList<>();//年 单位
    private List<String> mMonthUnits = new ArrayList<>();//月 单位
    private List<String> mDayUnits = new ArrayList<>();//日 单位
    private DecimalFormat mDecimalFormat = new DecimalFormat("00");
    //年、月、日的最后一个
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    /**
     * Last picked time in milliseconds. It starts at 0, so the first onResume clamps the wheels to
     * the begin time.
     */
    private long selectTime;
    private String startTime;
    private String endTime;
    private long beginTimestamp;
    private long endTimestamp;
    private TextView tvStartTime, tvEndTime;
    /**
     * -1 until a label is tapped, then 0 for start and 1 for end. Picks made while it is -1 update
     * no label and reach no callback.
     */
    private int chooseTag = -1;

    /**
     * Stores the begin stamp, the current time as end stamp and both date strings as arguments,
     * which onCreate reads back.
     */
    public static DayFragment getInstance(long beginStamp, String startTime, String endTime) {
        DayFragment fragment = new DayFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BEGIN_STAMP, beginStamp);
        bundle.putLong(END_STAMP, System.currentTimeMillis());
        bundle.putString(START_TIME, startTime);
        bundle.putString(END_TIME, endTime);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            beginTimestamp = getArguments().getLong(BEGIN_STAMP);
            endTimestamp = getArguments().getLong(END_STAMP);
            startTime = getArguments().getString(START_TIME);
            endTime = getArguments().getString(END_TIME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_dialog_day_select, container, false);
        Calendar mCalendar = Calendar.getInstance();
        //当前的月份
        int month = mCalendar.get(Calendar.MONTH);
        tvStartTime = view.findViewById(R.id.tvStartTime);
        tvEndTime = view.findViewById(R.id.tvEndTime);
        pvYear = view.findViewById(R.id.pv_year);
        pvMonth = view.findViewById(R.id.pv_month);
        pvDay = view.findViewById(R.id.pv_day);

        // Wrap-around is turned off so scrolling past the last year, month or day does not jump
        // back to the first.
        pvYear.setCanScrollLoop(false);
        pvMonth.setCanScrollLoop(false);
        pvDay.setCanScrollLoop(false);

        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);

        pvYear.setOnSelectListener(this);
        pvMonth.setOnSelectListener(this);
        pvDay.setOnSelectListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here, before onResume, so mBeginTime and mEndTime exist when onResume
        // calls setSelectedTime.
        initData(beginTimestamp, false);
    }

    /**
     * Computes the bounds from startTimeStamp to an end chosen by isClickEnd, splits both into
     * year, 1-based month and day, and fills the columns. isDiffMonth only holds within one year
     * and isDiffDay only within one month, so at most one of the three branches matches.
     */
    private void initData(long startTimeStamp, boolean isClickEnd) {
        LogUtils.d("时间:" + startTimeStamp);
        //返回值是结束时间戳
        if (isClickEnd) {
            // When the end label was tapped, the end bound is parsed from that label's text.
            endTimestamp = DateFormatUtils.str2Long(tvEndTime.getText().toString(), false);
        } else {
            //至今
            endTimestamp = System.currentTimeMillis();
        }

        //时间 最小-最大的时间范围
        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(startTimeStamp);

        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(endTimestamp);

        //当前滚动到的时间
        mSelectedTime = Calendar.getInstance();
        // The selection starts at the begin bound.
        mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());

        //年的开始
        mBeginYear = mBeginTime.get(Calendar.YEAR);
        mBeginMonth = mBeginTime.get(Calendar.MONTH) + 1;//Calendar 的月份为 0~11，显示为 1~12
        mBeginDay = mBeginTime.get(Calendar.DAY_OF_MONTH);

        mEndYear = mEndTime.get(Calendar.YEAR);
        mEndMonth = mEndTime.get(Calendar.MONTH) + 1;
        mEndDay = mEndTime.get(Calendar.DAY_OF_MONTH);

        boolean isDiffYear = mBeginYear != mEndYear;
        boolean isDiffMonth = !isDiffYear && mBeginMonth != mEndMonth;
        boolean isDiffDay = !isDiffMonth && mBeginDay != mEndDay;

        // Example: begin 2015-01-15 with an end in a later year gives months 01..12 and days
        // 15..31, the length of the begin month.
        if (isDiffYear) {//不同年
            initDateUnits(MAX_MONTH_UNIT, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else if (isDiffMonth) {
            // Same year but a different month: months run from the begin month to the end month,
            // and days run from the begin day to the end of the begin month.
            initDateUnits(mEndMonth, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else if (isDiffDay) {
            // Same month: months hold just that month, and days run from the begin day to the end
            // day.
            initDateUnits(mEndMonth, mEndDay);
        }
    }

    /**
     * Fills each column from the begin value up to the given limit, formatting months and days
     * with two digits, then resets every wheel to its first entry.
     */
    private void initDateUnits(int endMonth, int maxDayOfMonth) {
        //加载数据
        mYearUnits.clear();
        for (int year = mBeginYear; year <= mEndYear; year++)
            mYearUnits.add(String.valueOf(year));

        for (int month = mBeginMonth; month <= endMonth; month++)
            mMonthUnits.add(mDecimalFormat.format(month));

        for (int day = mBeginDay; day <= maxDayOfMonth; day++)
            mDayUnits.add(mDecimalFormat.format(day));

        LogUtils.d("年集合" + mYearUnits.toString());
        pvYear.setDataList(mYearUnits);
        pvYear.setSelected(0);

        pvMonth.setDataList(mMonthUnits);
        pvMonth.setSelected(0);

        pvDay.setDataList(mDayUnits);
        pvDay.setSelected(0);

        //判断是否可以滚动
        setCanScroll();
    }

    /**
     * A column with one entry or none is locked so it cannot be scrolled.
     */
    private void setCanScroll() {
        pvYear.setCanScroll(mYearUnits.size() > 1);
        pvMonth.setCanScroll(mMonthUnits.size() > 1);
        pvDay.setCanScroll(mDayUnits.size() > 1);
    }

    /**
     * Handles a pick on any of the three wheels and ignores empty or non-numeric text.
     */
    @Override
    public void onSelect(View view, String selected, int index) {
        if (view == null) return;
        if (TextUtils.isEmpty(selected)) return;

        int data;
        try {
            data = Integer.parseInt(selected);
        } catch (Throwable e) {
            return;
        }
        switch (view.getId()) {
            case R.id.pv_year:
                // Moves the year by the difference between the picked and current year.
                // Calendar.add keeps the day valid, so 2020-02-29 moved to 2021 becomes
                // 2021-02-28. The month range is then rebuilt for the new year.
                mSelectedTime.add(Calendar.YEAR, data - mSelectedTime.get(Calendar.YEAR));
                linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT);
                break;
            case R.id.pv_month:
                // Calendar months are 0-based, so one is added before comparing with the 1-based
                // label. Picking "07" while on March gives a delta of 4.
                int oldMonth = mSelectedTime.get(Calendar.MONTH) + 1;
                int deltaMonth = data - oldMonth;
                mSelectedTime.add(Calendar.MONTH, deltaMonth);
                linkageDayUnit(true, LINKAGE_DELAY_DEFAULT);
                break;
            case R.id.pv_day:
                // The day list only holds days valid for the current month, so the day is set
                // directly.
                mSelectedTime.set(Calendar.DAY_OF_MONTH, data);
                break;
            default:
                break;
        }
        // Only while a label is active is the pick formatted, sent to the host and shown on that
        // label. The other label's string is passed on unchanged.
        selectTime = mSelectedTime.getTimeInMillis();
        if (mCallback != null) {
            if (chooseTag == 0) {
                startTime = DateFormatUtils.long2Str(selectTime, false);
                mCallback.onTimeSelected(selectTime, chooseTag, startTime, endTime);
                tvStartTime.setText(startTime);
            } else if (chooseTag == 1) {
                endTime = DateFormatUtils.long2Str(selectTime, false);
                mCallback.onTimeSelected(selectTime, chooseTag, startTime, endTime);
                tvEndTime.setText(endTime);
            }
        }
    }

    //联动设置->月份联动其他两个
    private void linkageMonthUnit(final boolean animate, final long delayed) {
        // Rebuilds the month column for the selected year: all twelve months in a middle year,
        // from the begin month in the begin year, up to the end month in the end year, and from
        // begin to end month when both bounds share a year. For begin 2015-03 and end 2024-06,
        // 2015 offers 03..12 and 2024 offers 01..06.
        final int selectedYear = mSelectedTime.get(Calendar.YEAR);//当前选中的年
        int minMonth = 1;
        int maxMonth = MAX_MONTH_UNIT;
        //判断是否是同年
        if (mBeginYear == mEndYear) {
            minMonth = mBeginMonth;
            maxMonth = mEndMonth;
        } else if (selectedYear == mBeginYear) {
            minMonth = mBeginMonth;
        } else if (selectedYear == mEndYear) {
            maxMonth = mEndMonth;
        }

        mMonthUnits.clear();
        for (int month = minMonth; month <= maxMonth; month++)
            mMonthUnits.add(mDecimalFormat.format(month));

        pvMonth.setDataList(mMonthUnits);
        //当前滚动到的月份 是否在这个 范围内
        int monthIndex = getValueInRange(mSelectedTime.get(Calendar.MONTH) + 1, minMonth, maxMonth);

        // monthIndex is 1-based while Calendar.MONTH is 0-based, hence the minus one.
        mSelectedTime.add(Calendar.MONTH, monthIndex - 1 - mSelectedTime.get(Calendar.MONTH));//注意使用0~11
        pvMonth.setSelected(monthIndex - minMonth);

        if (animate) {
            pvMonth.startAnim();
        }

        // Days are rebuilt right away, once the month column holds its new data and selection,
        // because the day range depends on that month and the pick is reported next.
        linkageDayUnit(animate, delayed);
    }

    //联动设置->天数
    private void linkageDayUnit(final boolean animate, final long delayed) {
        // Picks the day range for the selected month: begin to end day when both bounds share a
        // month, from the begin day in the begin month, up to the end day in the end month,
        // otherwise the whole month. getActualMaximum makes February 2024 end at 29.
        final Calendar selected = mSelectedTime;
        final int selectedYear = selected.get(Calendar.YEAR);//当前选中的年
        final int selectedMonth = selected.get(Calendar.MONTH) + 1;

        int minDay = 1;
        int maxDay;

        if (mBeginYear == mEndYear && mBeginMonth == mEndMonth) {
            minDay = mBeginDay;
            maxDay = mEndDay;
        } else if (selectedYear == mBeginYear && selectedMonth == mBeginMonth) {
            minDay = mBeginDay;
            maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (selectedYear == mEndYear && selectedMonth == mEndMonth) {
            maxDay = mEndDay;
        } else {
            maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        }


        mDayUnits.clear();
        for (int i = minDay; i <= maxDay; i++)
            mDayUnits.add(mDecimalFormat.format(i));

        pvDay.setDataList(mDayUnits);

        // The selected day is clamped into range, so day 31 with range 1..30 becomes 30. The wheel
        // index is its offset from minDay.
        int dayIndex = getValueInRange(mSelectedTime.get(Calendar.DAY_OF_MONTH), minDay, maxDay);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, dayIndex);
        pvDay.setSelected(dayIndex - minDay);

        if (animate) {
            pvDay.startAnim();
        }
        //判断是否能够滚动
        setCanScroll();
    }


    //设置选中的时间，格式为毫秒
    public void setSelectedTime(long time, final boolean animate) {
        //因为这里传过来的只有一个时间戳，所以控制时间范围要自己控制
        if (time < mBeginTime.getTimeInMillis())
            time = mBeginTime.getTimeInMillis();
        else if (time > mEndTime.getTimeInMillis())
            time = mEndTime.getTimeInMillis();

        // After clamping, only the year list is rebuilt here; months and days follow through
        // linkageMonthUnit.
        mSelectedTime.setTimeInMillis(time);
        mYearUnits.clear();
        for (int year = mBeginYear; year <= mEndYear; year++)
            mYearUnits.add(String.valueOf(year));

        //加载数据
        pvYear.setDataList(mYearUnits);

        LogUtils.d("index:" + (mSelectedTime.get(Calendar.YEAR) - mBeginYear));
        // The year wheel index is the offset from the begin year.
        pvYear.setSelected(mSelectedTime.get(Calendar.YEAR) - mBeginYear);
        linkageMonthUnit(animate, LINKAGE_DELAY_DEFAULT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the wheels to the last pick, clamped into the current bounds.
        setSelectedTime(selectTime, false);
    }

    /**
     * Clamps value into min..max, so (13, 1, 12) gives 12.
     */
    private int getValueInRange(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /*
     * 回调
     * */
    private Callback mCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Callback, otherwise attaching fails with a
        // ClassCastException naming the context.
        try {
            mCallback  = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Callback");
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping a label makes it active, highlights it and resets the range. The start label
        // gets beginTimestamp up to the end label's date, and the end label gets the start label's
        // date up to now. The host is told with a time of 0 before the wheels move to the label's
        // current date.
        switch (view.getId()) {
            case R.id.tvStartTime:
                chooseTag = 0;
                tvStartTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_bg_creative));
                tvEndTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dash_rectangle));
                // When DateFormatUtils.compareToStr returns true for the start and end strings,
                // the start label takes the end label's text.
                if (DateFormatUtils.compareToStr(tvStartTime.getText().toString(), tvEndTime.getText().toString())) {
                    tvStartTime.setText(tvEndTime.getText().toString());
                }
                startTime = tvStartTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                // initData must run before setSelectedTime so the new bounds clamp the target
                // date.
                initData(beginTimestamp, true);
                if (mCallback != null)
                    mCallback.onTimeSelected(0, chooseTag, startTime, endTime);
                setSelectedTime(DateFormatUtils.str2Long(startTime, false), true);
                break;
            case R.id.tvEndTime:
                chooseTag = 1;
                tvStartTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dash_rectangle));
                tvEndTime.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_bg_creative));
                startTime = tvStartTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                initData(DateFormatUtils.str2Long(startTime, false), false);
                if (mCallback != null)
                    mCallback.onTimeSelected(0, chooseTag, startTime, endTime);
                setSelectedTime(DateFormatUtils.str2Long(endTime, false), true);
                break;
        }
    }


    /**
     * Returns the first day of the given 1-based month in the current year as yyyy-MM-dd; 3 gives
     * March 1 of that year.
     */
    public static String getFirstDayOfMonth(int month) {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 before the month so a current day such as 31 cannot push a short
        // month like February into the next one.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month - 1);
        int firstDay = c.getActualMinimum(Calendar.DAY_OF_MONTH);//当前月的最小天数
        Log.w(TAG, "getFirstDayOfMonth: " + firstDay);
        c.set(Calendar.DAY_OF_MONTH, firstDay);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
