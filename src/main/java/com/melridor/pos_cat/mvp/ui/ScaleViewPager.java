package com.melridor.pos_cat.mvp.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The poster pager of the gallery dialog (a BaseAnimCloseViewPager).
 */
public class ScaleViewPager extends BaseAnimCloseViewPager {

    /**
     * Adds nothing to BaseAnimCloseViewPager; both constructors only forward.
     */
    public ScaleViewPager(Context context) {
        super(context);
    }

    public ScaleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
