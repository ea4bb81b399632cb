/*
 * A FrameLayout that can draw itself and its children in grayscale. It does this by routing
 * drawing through an offscreen layer whose paint carries a saturation color filter.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GrayFrameLayout extends FrameLayout {
    private Paint grayPaint;


    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        grayPaint = new Paint();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer is composited with grayPaint on restore, so the paint's color filter applies
        // to everything drawn in between.
        canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    public void setGray(boolean grayEnable) {
        //grayPaint的ColorFilter设置为ColorMatrixColorFilter，通过饱和度切换灰度
        ColorMatrix cm = new ColorMatrix();
        if (grayEnable) {
            // Saturation 0 gives gray. Saturation 1 gives the identity matrix, which leaves colors
            // unchanged.
            cm.setSaturation(0);
        } else {
            cm.setSaturation(1);
        }
        grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        requestLayout();
    }

}
