/*
 * Builds a date-and-time picker dialog entirely in code. A top bar holds Cancel and Confirm, and
 * below it a date picker and a 24-hour time picker sit side by side. Confirm reads both pickers
 * into a Calendar with seconds set to 0, dismisses the dialog, and then passes the resulting Date
 * to the OnDateTimeSetter. Cancel only dismisses, so the setter is never called.
 */
package library.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期和时间，点确定时关闭并回调所选时间
 */
public class DateTimeDialog extends Dialog {
    private final OnDateTimeSetter setter;

    /**
     * Confirm calls setter without a null check, so a setter must be supplied.
     */
    public DateTimeDialog(Context context, OnDateTimeSetter setter) {
        super(context);
        this.setter = setter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each button takes half the bar. START and END gravity push Cancel to the left edge and
        // Confirm to the right.
        TextView tvCancel = addButton(bar, "取消", "#999999", Gravity.START);
        TextView tvSure = addButton(bar, "确定", "#3246FE", Gravity.END);

        // The Holo theme gives both pickers their compact spinner form, so they fit side by side.
        Context spinnerContext = new ContextThemeWrapper(getContext(), android.R.style.Theme_Holo_Light);
        LinearLayout pickers = new LinearLayout(getContext());
        pickers.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final DatePicker datePicker = new DatePicker(spinnerContext);
        // Hiding the calendar view leaves only the spinners, which keeps the date picker narrow.
        datePicker.setCalendarViewShown(false);
        final TimePicker timePicker = new TimePicker(spinnerContext);
        // In 24-hour mode getCurrentHour returns 0 to 23, which matches what Calendar.set expects
        // for the hour of day.
        timePicker.setIs24HourView(true);
        pickers.addView(datePicker);
        pickers.addView(timePicker);
        setContentView(root);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // DatePicker months count from 0, the same as Calendar, so the month is passed
            // unchanged.
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
            // The dialog is dismissed before the callback runs, so whatever the setter opens
            // appears after the dialog has closed.
            dismiss();
            setter.callback(calendar.getTime());
        });
    }

    private TextView addButton(LinearLayout parent, String text, String color, int gravity) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(16);
        button.setGravity(gravity | Gravity.CENTER_VERTICAL);
        // The padding is 15dp in pixels; at density 3 that is 45px on every side.
        int padding = (int) (15 * getContext().getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        // A width of 0 with weight 1 makes each button an equal share of the bar's width.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public interface OnDateTimeSetter {
        void callback(Date date);
    }
}
