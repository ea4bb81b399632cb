/*
 * Replacement of Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served):
 * one to three linked wheels (second and third lists follow the first wheel's index);
 * returnData() hands the selected indexes to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Links one to three NumberPicker wheels so that the second and third lists follow the selected
 * indexes of the wheels before them, and reports the chosen indexes through returnData; a list
 * passed as null gets no wheel at all.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        listener = builder.listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2 == null ? null : addWheel();
        wheel3 = options3 == null ? null : addWheel();
        fill(wheel1, texts(options1));
        wheel1.setOnValueChangedListener((p, o, n) -> refreshChildren());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((p, o, n) -> refreshChildren());
        }
        refreshChildren();
    }

    /** Chooses the shown indexes (e.g. a previous choice). */
    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 != null) {
            wheel1.setValue(Math.min(option1, wheel1.getMaxValue()));
            refreshChildren();
        }
        if (wheel2 != null) {
            wheel2.setValue(Math.min(option2, wheel2.getMaxValue()));
            refreshChildren();
        }
        if (wheel3 != null) {
            wheel3.setValue(Math.min(option3, wheel3.getMaxValue()));
        }
    }

    private void refreshChildren() {
        int i1 = wheel1.getValue();
        if (wheel2 != null) {
            fill(wheel2, texts(i1 < items2.size() ? items2.get(i1) : null));
        }
        if (wheel3 != null) {
            int i2 = wheel2 == null ? 0 : wheel2.getValue();
            List<?> level = null;
            if (i1 < items3.size() && items3.get(i1) != null && i2 < items3.get(i1).size()) {
                level = items3.get(i1).get(i2);
            }
            fill(wheel3, texts(level));
        }
    }

    /** Reports the current choice to the listener (the custom layout's submit button calls it). */
    public void returnData() {
        if (listener != null && items1 != null && !items1.isEmpty()) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), root);
        }
    }

    static String[] texts(List<?> list) {
        if (list == null) {
            return new String[0];
        }
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) {
            Object o = list.get(i);
            out[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        return out;
    }

    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        int layoutRes;
        CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** Wheel text colours and sizes, titles: appearance only. */
        public Builder setTextColorCenter(int color) {
            // The colour is ignored here, as are the title text, title colour and text size in the
            // three setters below, while the library applies all of them to the picker.
            return this;
        }

        public Builder setTitleText(String text) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
