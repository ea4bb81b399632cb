/*
 * Draws five stars across the view's width, filling the first rank of them, and turns touches into
 * a rank. onTouchEvent maps the finger's x to a star and passes it to setRank. setRank clamps the
 * value, redraws and calls the listener, so ranks set in code and ranks set by touch take the same
 * path.
 */
package com.melridor.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars for rating the service: a touch selects the star under the finger and tells
 * the listener the rank (1..5).
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;

    public interface OnStarSelectListener {
        void onStarSelect(float rank);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStarSelectListener onStarSelectListener;
    private float rank;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStarSelectListener(OnStarSelectListener listener) {
        this.onStarSelectListener = listener;
    }

    public float getRank() {
        return rank;
    }

    /** Selects a rank (clamped to 0..5) and tells the listener. */
    public void setRank(float value) {
        // This also runs on each move event, so the listener fires repeatedly while dragging, even
        // when the rank has not changed.
        rank = Math.max(0, Math.min(STAR_COUNT, value));
        invalidate();
        if (onStarSelectListener != null) {
            onStarSelectListener.onStarSelect(rank);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int width = Math.max(1, getWidth());
            // Width 500: x=120 gives ceil(600/500)=2; x=0 gives 0; x past the edge is clamped to
            // 5; width is at least 1 so an unlaid view never divides by zero.
            setRank((float) Math.ceil(event.getX() * STAR_COUNT / width));
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        // The radius is 90% of half the smaller of cell width and view height, so neighbouring
        // stars never touch.
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Star i lights while i < rank, so a rank of 2.5 lights three stars.
            paint.setColor(i < rank ? Color.rgb(0xFF, 0xB4, 0x00) : Color.LTGRAY);
            canvas.drawPath(star(cell * i + cell / 2f, getHeight() / 2f, r), paint);
        }
    }

    private static Path star(float cx, float cy, float r) {
        Path path = new Path();
        // Ten points from the top, 36° apart, alternate between outer radius r and inner radius
        // 0.4r; y is subtracted because screen y grows downward.
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 2 + k * Math.PI / 5;
            float rr = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (rr * Math.cos(a));
            float y = cy - (float) (rr * Math.sin(a));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
