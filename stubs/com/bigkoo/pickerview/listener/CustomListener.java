/*
 * Replacement of Android-PickerView's CustomListener (com.bigkoo.pickerview, not served):
 * called with the root of a picker's custom layout so the caller can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
