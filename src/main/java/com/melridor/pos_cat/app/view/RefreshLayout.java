/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it moves mostly sideways, leaving
 * the touches to horizontally scrolling children, while vertical drags can still start a refresh.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshLayout extends SwipeRefreshLayout {

    float downX = 0;
    float downY = 0;
    boolean horizontalSwipe = false;

    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // A new gesture resets the latch, so one sideways swipe does not block later vertical
        // pulls.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 将滑动事件首发点的x.y坐标
            downX = event.getX();
            downY = event.getY();
            horizontalSwipe = false;
            // 走父元素的拦截方法
            return super.onInterceptTouchEvent(event);
        }
        // 根据当前坐标与首发点x,y坐标的距离判断移动方向
        int moveX = (int) Math.abs(event.getX() - downX);
        int moveY = (int) Math.abs(event.getY() - downY);
        // For a move of 120 px across and 40 px down, the event is not intercepted and the latch
        // is set; below 100 px a sideways move is still passed through but does not latch.
        if (moveX > moveY) {// 横向滑动
            if (moveX >= 100) {
                horizontalSwipe = true;
            }
            return false;
        }
        // Once latched, the gesture stays with the children even if it later turns vertical.
        if (horizontalSwipe) {
            // 如果已经是横向滑动，就不走父元素，子元素滑动
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
