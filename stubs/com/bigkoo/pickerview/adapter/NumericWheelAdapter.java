// Replaces Android-PickerView's NumericWheelAdapter (not served): the whole numbers from min to
// max, both included, as WheelView items.
package com.bigkoo.pickerview.adapter;

public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : 0;
    }

    @Override
    public int indexOf(Object item) {
        try {
            return (int) item - minValue;
        } catch (ClassCastException e) {
            return -1;
        }
    }
}
