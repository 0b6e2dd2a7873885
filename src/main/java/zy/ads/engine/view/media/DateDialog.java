/*
 * Bottom dialog for choosing dates either by month or by day. A ViewPager holds a MonthFragment
 * and a DayFragment, and the radio group is the only way to switch between them. The constructor
 * derives start and end strings from selectedDate and stores them with begin in the arguments.
 * onCreate restores them before onCreateView builds both fragments from them. Switching tabs
 * records item (0 for month, 1 for day) and resizes the window, and confirm hands only that item
 * to the DialogSureListener.
 */
package zy.ads.engine.view.media;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import library.tools.commonTools.LogUtils;
import library.weight.picker.DateFormatUtils;
import library.weight.refreshLayout.DensityUtil;

import zy.ads.engine.R;

public class DateDialog extends DialogFragment {
    private RadioGroup rg;
    private RadioButton rbDay, rbMonth;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private ArrayList<Object> items = new ArrayList<>();
    private MonthFragment monthFragment;
    private DayFragment dayFragment;
    private Button btnSure;
    private ImageView ivClose;
    /**
     * Month and day are the only choices, and they match both the page index and the radio button
     * order.
     */
    private int item = 0;//选择的是月[0]还是日[1]
    private String startSelect, endSelect;
    private String begin;

    public DateDialog() {
    }

    /**
     * A selectedDate longer than 7 characters is treated as a range: the first 10 characters
     * become the start and the last 10 become the end. For example, a 23-character string yields
     * substring(0,10) and substring(13). Shorter values get "-01" appended as the start, and
     * today's date from long2Str becomes the end.
     */
    public DateDialog(String begin, String selectedDate) {
        this.begin = begin;
        if (selectedDate.length() > 7) {
            startSelect = selectedDate.substring(0, 10);
            endSelect = selectedDate.substring(selectedDate.length() - 10);
        } else {
            startSelect = selectedDate + "-01";
            endSelect = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        }
        Bundle args = new Bundle();
        args.putStringArray("dates", new String[]{this.begin, startSelect, endSelect});
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array order is fixed by the constructor: begin, then start, then end.
        String[] dates = getArguments().getStringArray("dates");
        begin = dates[0];
        startSelect = dates[1];
        endSelect = dates[2];
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_date_select, container, false);
        // The month page gets begin and start as millis, while the day page gets begin as millis
        // plus both date strings, so all three must parse with str2Long.
        monthFragment = MonthFragment.getInstance(DateFormatUtils.str2Long(begin, false), DateFormatUtils.str2Long(startSelect, false));
        dayFragment = DayFragment.getInstance(DateFormatUtils.str2Long(begin, false), startSelect, endSelect);
        rg = view.findViewById(R.id.rg);
        rbMonth = view.findViewById(R.id.rbMonth);
        rbDay = view.findViewById(R.id.rbDay);
        viewPager = view.findViewById(R.id.vp);
        btnSure = view.findViewById(R.id.btnSure);
        ivClose = view.findViewById(R.id.ivClose);

        items.add(monthFragment);
        items.add(dayFragment);
        adapter = new ViewPagerAdapter(getChildFragmentManager(), items);
        viewPager.setAdapter(adapter);
        // The dialog opens on the month page, which matches item = 0 and the initial 260dp height.
        viewPager.setCurrentItem(0, false);
        // Keeping both pages alive means switching tabs does not destroy a fragment or lose what
        // the user picked on it.
        viewPager.setOffscreenPageLimit(items.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) rg.getChildAt(position)).setChecked(true);
                if (rbMonth.isChecked()) {
                    rbMonth.setTextAppearance(R.style.bold);
                } else {
                    rbMonth.setTextAppearance(R.style.normal);
                }
                if (rbDay.isChecked()) {
                    rbDay.setTextAppearance(R.style.bold);
                } else {
                    rbDay.setTextAppearance(R.style.normal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Returning true consumes every touch, so the page changes only through setCurrentItem
        // from the radio group.
        viewPager.setOnTouchListener((v, event) -> true);//viewpager 禁止滑动
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbMonth:
                    item = 0;
                    viewPager.setCurrentItem(0, false);
                    // The month page fits in 260dp, while the day page below needs 380dp.
                    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 260));//设置弹窗大小
                    break;
                case R.id.rbDay:
                    item = 1;
                    viewPager.setCurrentItem(1, false);
                    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 380));//设置弹窗大小
                    break;
                default:
                    break;
            }
        });
        ivClose.setOnClickListener(v -> dismiss());
        btnSure.setOnClickListener(view1 -> {
            // Only the tab index is reported, and the dialog is not dismissed here.
            if (listener != null) listener.sureClick(item);
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);//设置对话框对齐方式（从底部上来，相当于内容框的gravity）
        getDialog().setCancelable(false);//外部不能取消
        getDialog().setCanceledOnTouchOutside(false);//外部点击不能取消
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The starting height is 260dp, the same as the month page the pager opens on.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 260));//设置弹窗大小
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LogUtils.d("--------onCreateDialog--------" + rbDay);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before the dialog gets its content; a feature requested afterwards throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public interface DialogSureListener {
        void sureClick(int item);
    }

    private DialogSureListener listener;

    public void setDialogSureListener(DialogSureListener listener) {
        this.listener = listener;
    }
}
