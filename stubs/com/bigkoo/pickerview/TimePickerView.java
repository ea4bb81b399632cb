/*
 * Replacement of Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): wheels
 * for the year/month/day(/hour/minute/second) that setType enables, bounded by setRange or
 * setRangDate; returnData() hands the chosen Date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows one NumberPicker for each field that setType enables and keeps both the shown date and the
 * reported date inside the start and end of the range. Any wheel change recomputes the day wheel's
 * maximum for the chosen month, and a missing year wheel reads as the current year.
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[6];

    TimePickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        listener = builder.listener;
        type = builder.type;
        start = builder.start;
        end = builder.end;
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((p, o, n) -> clampDay());
            }
        }
        setDate(builder.date == null ? Calendar.getInstance() : builder.date);
    }

    /** Shows the given date on the wheels (kept inside the range). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        }
        if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        setWheel(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
        setWheel(1, 1, 12, c.get(Calendar.MONTH) + 1);
        setWheel(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, c.get(Calendar.MINUTE));
        setWheel(5, 0, 59, c.get(Calendar.SECOND));
    }

    private void setWheel(int i, int min, int max, int value) {
        if (pickers[i] != null) {
            pickers[i].setMinValue(min);
            pickers[i].setMaxValue(max);
            pickers[i].setValue(value);
        }
    }

    private void clampDay() {
        if (pickers[2] != null) {
            Calendar c = selected();
            c.set(Calendar.DAY_OF_MONTH, 1);
            pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], i == 1 ? pickers[i].getValue() - 1 : pickers[i].getValue());
            }
        }
        return c;
    }

    /** Reports the chosen time to the listener (the custom layout's submit button calls it). */
    public void returnData() {
        Calendar c = selected();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        }
        if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), root);
        }
    }

    public static class Builder {
        final Context context;
        final OnTimeSelectListener listener;
        int layoutRes;
        CustomListener customListener;
        boolean[] type = {true, true, true, true, true, true};
        Calendar date;
        Calendar start = yearStart(1900);
        Calendar end = yearEnd(2100);

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        private static Calendar yearStart(int year) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, 0, 1);
            return c;
        }

        private static Calendar yearEnd(int year) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, 11, 31, 23, 59, 59);
            return c;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            start = yearStart(startYear);
            end = yearEnd(endYear);
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            if (startDate != null) {
                start = (Calendar) startDate.clone();
            }
            if (endDate != null) {
                end = (Calendar) endDate.clone();
            }
            return this;
        }

        /** Appearance only: labels, colours, sizes, texts, spacing, parent view. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            // Ignored here and in every other appearance setter down to setBackgroundId, while the
            // library applies these labels, colours, sizes, texts, spacing and the decor view.
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelText(String text) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setBgColor(int color) {
            return this;
        }

        public Builder setSubCalSize(int size) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
