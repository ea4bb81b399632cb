/*
 * An overlay view that darkens its whole area with a translucent color and cuts a transparent
 * rounded rectangle of 426 × 270 dp out of its center. onSizeChanged recomputes the centered frame
 * whenever the size changes. onDraw rebuilds the rounded path from that frame on every draw and
 * erases the path with a CLEAR paint. getFrameRect gives callers the cut-out area.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;

public class MaskView extends View {

    private final int maskColor = Color.parseColor("#B3000000");
    private final Rect frameRect = new Rect();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR mode erases pixels instead of painting, so drawing the path leaves a hole in the mask.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPaints();
    }

    private void buildRoundRectPath(float left, float top, float right, float bottom, float rx, float ry) {
        this.maskPath.reset();
        // These are the lengths of the straight edges between corners. With a 426 px wide frame
        // and rx 30, dx = 426 - 60 = 366.
        float dx = right - left - (2 * rx);
        float dy = bottom - top - (2 * ry);

        this.maskPath.moveTo(left, top + ry);
        // Each corner is a quadratic curve whose control point sits on the box corner, which
        // rounds it off.
        this.maskPath.rQuadTo(0, -ry, rx, -ry);//top-left corner
        this.maskPath.rLineTo(dx, 0);
        this.maskPath.rQuadTo(rx, 0, rx, ry);//top-right corner
        this.maskPath.rLineTo(0, dy);
        this.maskPath.rQuadTo(0, ry, -rx, ry);//bottom-right corner
        this.maskPath.rLineTo(-dx, 0);
        this.maskPath.rQuadTo(-rx, 0, -rx, -ry);//bottom-left corner
        this.maskPath.rLineTo(0, -dy);
        this.maskPath.close();
    }

    private void initPaints() {
        // A software layer gives the view its own bitmap. The CLEAR erase works on that bitmap, so
        // the hole shows the views beneath.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.borderPaint.setColor(Color.WHITE);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(5);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }


    public Rect getFrameRect() {
        // Returns a copy, so changes made by callers do not move the frame.
        return new Rect(this.frameRect);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The corner radii are 30 px in both directions.
        this.buildRoundRectPath(this.frameRect.left, this.frameRect.top, this.frameRect.right, this.frameRect.bottom, 30.0F, 30.0F);
        canvas.drawColor(this.maskColor);
        canvas.drawPath(this.maskPath, this.clearPaint);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is centered in the view. On a 1000 × 800 px view at density 1, left = (1000 -
        // 426) / 2 = 287 and top = (800 - 270) / 2 = 265. A view smaller than the frame gives
        // negative edges.
        int frameWidth = ConvertUtils.dp2px(426.0F);
        int frameHeight = ConvertUtils.dp2px(270.0F);
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        this.frameRect.left = left;
        this.frameRect.top = top;
        this.frameRect.right = left + frameWidth;
        this.frameRect.bottom = top + frameHeight;
    }
}
