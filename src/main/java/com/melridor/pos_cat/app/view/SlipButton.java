/*
 * A two-state slide switch drawn from an on or off background bitmap and a thumb bitmap. Each
 * touch updates the tracking flag and the finger position, then invalidates the view. onDraw picks
 * the background by which half the finger is in, and draws the thumb under the finger while
 * dragging or at the checked side's rest spot otherwise.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melridor.pos_cat.R;

public class SlipButton extends View implements View.OnTouchListener {
    private boolean checked = false;// 左关右开
    private boolean tracking = false;
    private Bitmap openBitmap;
    private Bitmap closeBitmap;
    private Bitmap thumbBitmap;
    private Rect leftRect;
    private Rect rightRect;
    private boolean locked = false;
    private float downX, currentX;

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        openBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.btn_open);
        closeBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.btn_close);
        thumbBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.btn_slip);

        // Thumb rest spots: flush left when unchecked, flush right against the close bitmap's
        // width when checked.
        leftRect = new Rect(0, 0, thumbBitmap.getWidth(),
                thumbBitmap.getHeight());
        rightRect = new Rect(closeBitmap.getWidth() - thumbBitmap.getWidth(),
                0, closeBitmap.getWidth(), thumbBitmap.getHeight());
        this.setOnTouchListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        float x;
        // currentX keeps its last touch value after release, so the background matches the side
        // chosen on release.
        if (currentX < (openBitmap.getWidth() / 2)) {
            canvas.drawBitmap(closeBitmap, matrix, paint);
        } else {
            canvas.drawBitmap(openBitmap, matrix, paint);
        }
        if (tracking) {
            // Centres the thumb on the finger; with background 100 wide and thumb 40, a finger at
            // 70 gives x = 50, and one at 120 gives 80, later clamped to 60.
            x = currentX >= openBitmap.getWidth() ? openBitmap.getWidth()
                    - (thumbBitmap.getWidth() / 2) : currentX
                    - (thumbBitmap.getWidth() / 2);
        } else {
            x = checked ? rightRect.left : leftRect.left;
        }
        // Keeps the thumb within the background's edges.
        if (x < 0) {
            x = 0;
        } else if (x > openBitmap.getWidth() - thumbBitmap.getWidth()) {
            x = openBitmap.getWidth() - thumbBitmap.getWidth();
        }
        canvas.drawBitmap(thumbBitmap, x, 0, paint);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Presses right of or below the background are refused, so no drag starts.
                if (event.getX() > openBitmap.getWidth() ||
                        event.getY() > openBitmap.getHeight()) {
                    return false;
                }
                tracking = true;
                downX = event.getX();
                currentX = downX;
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                tracking = false;
                boolean oldState = checked;
                // Same half-width threshold as onDraw's background choice; with width 100, a
                // release at 50 turns it on.
                if (event.getX() >= openBitmap.getWidth() / 2) {
                    checked = true;
                } else {
                    checked = false;
                }
                if (locked && oldState != checked) {
                    throw null;
                }
                break;
        }
        invalidate();
        // Returning true keeps the move and up events of this gesture coming here.
        return true;
    }
}
