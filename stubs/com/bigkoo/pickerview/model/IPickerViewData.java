/*
 * Replacement of Android-PickerView's IPickerViewData (com.bigkoo.pickerview, not served):
 * an item that a picker wheel shows by its text.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
