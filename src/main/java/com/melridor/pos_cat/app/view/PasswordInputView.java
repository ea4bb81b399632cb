/*
 * Draws a six-box password field over a plain EditText. The constructor limits input to six
 * numeric characters and hides the cursor and background. onDraw paints the boxes and one dot per
 * character without calling super, so the digits themselves never appear. onTextChanged redraws on
 * every edit and notifies the finish listener when an insertion brings the length to six.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit pay password field: draws six boxes with a dot for each digit typed, and calls the
 * finish listener when the sixth digit is typed.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;

    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnFinishListener onFinishListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at six characters, so the dot count never exceeds the box count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // Removes the default underline; the drawn boxes are the only frame.
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // lengthAfter > lengthBefore means characters were added. Typing the sixth digit (before
        // 0, after 1, length 6) fires the listener; deleting back from six does not.
        if (text.length() == LENGTH && lengthAfter > lengthBefore && onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Equal box widths, for example 600 px wide gives 100 px per box.
        float cell = (float) getWidth() / LENGTH;
        float height = getHeight();
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            // A 1 px inset keeps the 2 px stroke inside the view and leaves a gap between
            // neighbours.
            box.set(i * cell + 1, 1, (i + 1) * cell - 1, height - 1);
            canvas.drawRect(box, borderPaint);
            if (i < typed) {
                // The radius is an eighth of the smaller of box width and height, for example 100
                // by 80 gives 10 px.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(cell, height) / 8f, dotPaint);
            }
        }
    }
}
