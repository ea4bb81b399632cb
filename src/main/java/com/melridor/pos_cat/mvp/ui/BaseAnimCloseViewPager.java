package com.melridor.pos_cat.mvp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager of full-screen images that reports a tap (switch the controls) and a downward
 * drag of more than a quarter of its height (close) to its OnAnimCloseListener; the image of the
 * page shown is set with setCurrentShowView and handed to onClose.
 */
public class BaseAnimCloseViewPager extends ViewPager {

    public interface OnAnimCloseListener {
        void onSwitch();

        void onClose(View view);
    }

    private OnAnimCloseListener iAnimClose;
    private ImageView currentShowView;
    private float downX;
    private float downY;
    /**
     * Scaled for the screen density; moves shorter than this on both axes count as a tap.
     */
    private final int touchSlop;

    public BaseAnimCloseViewPager(Context context) {
        this(context, null);
    }

    public BaseAnimCloseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setiAnimClose(OnAnimCloseListener iAnimClose) {
        this.iAnimClose = iAnimClose;
    }

    public void setCurrentShowView(ImageView currentShowView) {
        this.currentShowView = currentShowView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction keeps the pointer index bits, so secondary-pointer down and up fall to default
        // and only the first pointer is read.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (iAnimClose != null) {
                    // Close needs a downward, mostly vertical drag of more than a quarter of the
                    // height: on a 1600px pager, dy 450 with dx 100 closes, dy 350 does not.
                    if (dy > getHeight() / 4f && Math.abs(dy) > Math.abs(dx)) {
                        // Passes null if setCurrentShowView was never called.
                        iAnimClose.onClose(currentShowView);
                    } else if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                        iAnimClose.onSwitch();
                    }
                }
                break;
            default:
                break;
        }
        // The event always reaches ViewPager, so paging still works after a close or a tap.
        return super.onTouchEvent(ev);
    }
}
