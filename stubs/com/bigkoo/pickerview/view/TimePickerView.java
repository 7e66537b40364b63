// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a date picker laid over the activity's content, with one wheel (NumberPicker) per enabled field.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** The builder's settings. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener timeSelectListener;
        public CustomListener customListener;
        public int layoutRes;
        public boolean[] type = new boolean[]{true, true, true, false, false, false};
        public boolean cancelable = true;
        public boolean cyclic;
        public float lineSpacingMultiplier = 1.6f;
        public int dividerColor = 0xFFd5d5d5;
        public Calendar startDate;
        public Calendar endDate;
        public Calendar date;
        public int bgColorWheel = Color.WHITE;
        public int textSizeContent = 18;
        public String[] labels = new String[6];
    }

    private static final int OUTSIDE_COLOR = 0x60000000;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Options options;
    private final FrameLayout rootView;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();
    private OnDismissListener onDismissListener;
    private ViewGroup decorView;
    private View clickView;
    private boolean showing;

    public TimePickerView(Options options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(OUTSIDE_COLOR);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (this.options.cancelable) {
                dismiss();
            }
        });
        LinearLayout contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, contentParams);

        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        } else {
            content = defaultLayout(context);
        }
        contentContainer.addView(content);
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(options.bgColorWheel);
        ViewGroup wheelParent = findWheelParent(content);
        (wheelParent != null ? wheelParent : contentContainer).addView(wheelRow,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buildWheels(context, wheelRow);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    /** The library's own layout: a cancel and a confirm button above the wheels. */
    private View defaultLayout(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> returnData());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        bar.addView(cancel, lp);
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }

    /** A custom layout names the wheels' place by the id "timepicker"; otherwise they go below it. */
    private ViewGroup findWheelParent(View content) {
        Context context = content.getContext();
        int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        if (id != 0) {
            View holder = content.findViewById(id);
            if (holder instanceof ViewGroup) {
                return (ViewGroup) holder;
            }
        }
        return null;
    }

    private void buildWheels(Context context, LinearLayout wheelRow) {
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTextSize(options.textSizeContent * density);
            wheel.setWrapSelectorWheel(options.cyclic);
            final String label = options.labels != null && i < options.labels.length && options.labels[i] != null
                    ? options.labels[i] : "";
            final int index = i;
            wheel.setFormatter(value -> value + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshWheels();
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        int fieldValue = field == Calendar.MONTH ? value - 1 : value;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day inside the new month, as 31 March to February gives the 28th or 29th.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, fieldValue);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, fieldValue);
        }
        clampToRange();
        refreshWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) {
            current.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        setRange(0, startYear, endYear, current.get(Calendar.YEAR));
        setRange(1, 1, 12, current.get(Calendar.MONTH) + 1);
        setRange(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, current.get(Calendar.MINUTE));
        setRange(5, 0, 59, current.get(Calendar.SECOND));
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        // The bounds are widened first so that narrowing never leaves min above max.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(Math.max(max, wheel.getMaxValue()));
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    public void show() {
        show(null);
    }

    public void show(View clickView) {
        this.clickView = clickView;
        if (showing) {
            return;
        }
        Activity activity = findActivity(options.context);
        if (activity == null) {
            throw new IllegalStateException("TimePickerView needs an Activity context");
        }
        decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        decorView.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Removes the picker and tells the dismiss listener; does nothing when it is not showing. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (decorView != null) {
            decorView.removeView(rootView);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    /** Hands the wheels' date to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar selected = (Calendar) current.clone();
            for (int i = 0; i < FIELDS.length; i++) {
                boolean shown = options.type != null && i < options.type.length && options.type[i];
                if (!shown && i >= 3) {
                    selected.set(FIELDS[i], 0);
                }
            }
            selected.set(Calendar.MILLISECOND, 0);
            Date date = selected.getTime();
            options.timeSelectListener.onTimeSelect(date, clickView);
        }
    }

    public TimePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
