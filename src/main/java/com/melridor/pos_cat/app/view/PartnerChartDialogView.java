/*
 * A FrameLayout that adds nothing beyond its two constructors, so it lays out its children exactly
 * as a plain FrameLayout does.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartnerChartDialogView extends FrameLayout {
    private String tag = "PartnerChartDialogView";
    public PartnerChartDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PartnerChartDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
