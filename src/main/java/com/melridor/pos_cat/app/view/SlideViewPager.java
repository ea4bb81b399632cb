/*
 * Gates the ViewPager's touch handling on a flag. While scroll is false, both touch methods return
 * false without calling the pager, so swipes pass to the children and the pager never drags. Page
 * changes made from code are not affected.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be switched off (setScroll(false)); pages then change
 * only through setCurrentItem.
 */
public class SlideViewPager extends ViewPager {
    private boolean scroll = true;

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so when off the pager does not see the event at all.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
