// Replaces Android-PickerView's OnItemSelectedListener (not served): told the index a WheelView
// settles on.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
