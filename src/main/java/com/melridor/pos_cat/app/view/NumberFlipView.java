/*
 * Draws a right-aligned string of digits and punctuation in the "number.ttf" asset font, and
 * animates each changed digit by sliding and fading it in place of the old one. setNumber keeps
 * the old text, stores the new one and starts three 500 ms animators: oldOffset runs from
 * unitOffset to 0, progress from 0 to 1, and newOffset from 0 to -unitOffset. Each animator update
 * requests layout and a redraw. onDraw compares old and new characters by index and walks them
 * from right to left. Changed digits cross-fade, with the old one rising out of view and the new
 * one rising from below, while punctuation and unchanged characters are drawn opaque at the
 * vertical centre.
 */
package com.melridor.pos_cat.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.pos_cat.R;

import java.util.ArrayList;
import java.util.List;

public class NumberFlipView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private String text = "00";
    private String previousText = "00";
    private float progress;
    private Rect textBounds = new Rect();
    private List<String> currentChars = new ArrayList<>();
    private List<String> previousChars = new ArrayList<>();
    private String tag = "NumberFipView";
    private int textSizeSp = 30;
    private float gap = 0, charWidth = 20, unitOffset, oldOffset, newOffset;
    private Context context;
    private int flag, textSizePx;
    // 标点符号左右间距， 标点符号的水平偏移值
    private float punctuationGap = 3, punctuationOffset = 10;

    public NumberFlipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.nfView);
        // Styleable attributes are read by index: 0 is the text, 2 the size in sp, 3 the character
        // width, 4 the normal gap, 5 the punctuation offset and 6 the punctuation gap; dp and sp
        // values are converted to pixels here.
        textSizeSp = typedArray.getInt(2, 30);
        gap = ConvertUtils.dp2px(typedArray.getFloat(4, 20));
        charWidth = ConvertUtils.dp2px(typedArray.getFloat(3, 20));
        punctuationGap = ConvertUtils.dp2px(typedArray.getFloat(6, 2));
        punctuationOffset = ConvertUtils.sp2px(typedArray.getFloat(5, 10));
        text = typedArray.getString(0);
        typedArray.recycle();

        textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSizePx);
        // unitOffset is how far a digit slides during the flip; it treats textSizeSp as dp, so a
        // size of 30 on a density-2 screen gives 60 px, about one line of text.
        unitOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeSp, context.getResources().getDisplayMetrics());

        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"number.ttf"));

        this.context = context;
        flag = 0;
    }

    /**
     * Drives the alpha cross-fade in onDraw: the outgoing digit gets (1 - progress) * 255 and the
     * incoming one progress * 255.
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        progress = (float) valueAnimator.getAnimatedValue();
        requestLayout();
        invalidate();
    }

    /**
     * Despite the method's name, this writes newOffset, the vertical shift of the outgoing
     * previous digit, which runs from 0 up to -unitOffset.
     */
    private void updateOldOffset(ValueAnimator valueAnimator) {
        newOffset = (float) valueAnimator.getAnimatedValue();
        requestLayout();
        invalidate();
    }

    private int measureHeight(int defaultValue, int measureSpec) {
        int result = defaultValue;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(defaultValue, specSize);
                break;
            case MeasureSpec.AT_MOST: {
                // For wrap_content the height is one font line (descent minus ascent) plus
                // vertical padding; the spec's size limit is not applied.
                result = (int) (paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
                break;
            }
        }
        return result;
    }

    private int measureWidth(int defaultValue, int measureSpec) {
        int result = defaultValue;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(defaultValue, specSize);
                break;
            case MeasureSpec.AT_MOST: {
                // Starts with one charWidth + gap slot per character, then corrects by (gap -
                // charWidth) once per numLength digits. For "1,234": 5 slots, 4 digits, 4 / 3 = 1
                // correction. Lengths 3, 7, 11 and 15 use a group size of 4 instead of 3.
                result = (int) ((charWidth + gap) * text.length());
                int numLength = 3;
                int num = text.replace(",", "").length();
                if (text.length() == 11 || text.length() == 15 || text.length() == 7) {
                    numLength = 4;
                } else if (text.length() == 3) {
                    numLength = 4;
                }
                result = (int) (result - (num / numLength) * (gap - charWidth));
                break;
            }
        }
        return result;
    }

    /**
     * Each call starts three new animators that run together over 500 ms; onDraw combines their
     * values to render the flip.
     */
    public void setNumber(String number) {
        previousText = text;
        text = number;
        ValueAnimator valueAnimator;
        // The incoming digit starts unitOffset below centre (positive y is down) and rises to rest
        // at the centre.
        valueAnimator = ValueAnimator.ofFloat(unitOffset, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                oldOffset = (float) valueAnimator.getAnimatedValue();
                requestLayout();
                invalidate();
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();

        valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(this::updateProgress);
        valueAnimator.setDuration(500);
        valueAnimator.start();

        // The outgoing digit starts centred and rises by unitOffset while it fades out.
        valueAnimator = ValueAnimator.ofFloat(0, -unitOffset);
        valueAnimator.addUpdateListener(this::updateOldOffset);
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * Order of arguments: character width, punctuation gap, normal gap, punctuation offset; all
     * are passed through ConvertUtils.dp2px before use.
     */
    public void setCharSpacing(float gap1,float gap2,float gap3,float gap4){
        gap1 = ConvertUtils.dp2px(gap1);
        gap2 = ConvertUtils.dp2px(gap2);
        gap3 = ConvertUtils.dp2px(gap3);
        gap4 = ConvertUtils.dp2px(gap4);
        this.charWidth = gap1;
        this.punctuationGap = gap2;
        this.gap = gap3;
        this.punctuationOffset = gap4;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both lists are rebuilt on every draw so they always match the current text and
        // previousText.
        currentChars.clear();
        previousChars.clear();
        String number = text;
        String preNumber = previousText == null ? "" : previousText;
        for (int i = 0; i < number.length(); i++) {
            currentChars.add(String.valueOf(number.charAt(i)));
        }
        // previousChars is padded to the new text's length with "" where the old text is shorter.
        // Characters are paired by index from the left, so changing "9" to "10" pairs '1' with '9'
        // and '0' with "", and both positions animate.
        for (int i = 0; i < number.length(); i++) {
            String preChar = i < preNumber.length() ? String.valueOf(preNumber.charAt(i)) : "";
            previousChars.add(preChar);
        }
        String test = "6";
        for (String s : currentChars) {
            test = test + "6";
        }
        paint.getTextBounds(test, 0, String.valueOf(text).length(), textBounds);
        // Drawing starts one gap plus one character width from the right edge, and each step moves
        // left by that character's spacing plus charWidth.
        float startX = getWidth() - gap - charWidth;
        for (int i = currentChars.size() - 1; i >= 0; i--) {
            // The bounds of "6" set the baseline: height / 2 + glyph height / 2 centres a digit
            // vertically whatever the character is.
            paint.getTextBounds("6", 0, 1, textBounds);
            float c = gap;
            if (!currentChars.get(i).equals((i < previousChars.size() ? previousChars : currentChars).get(i))) {
                // Punctuation never animates, even when it changed: it is drawn opaque, shifted
                // right by punctuationOffset, and followed by the narrower punctuationGap.
                if (currentChars.get(i).equals(",") || currentChars.get(i).equals(".")) {
                    paint.setAlpha(255);
                    c = punctuationGap;
                    canvas.drawText(currentChars.get(i), startX + punctuationOffset, textBounds.height() / 2 + getHeight() / 2, paint);
                } else {
                    c = gap;
                    if (i < previousChars.size()) {
                        // At progress 0.25 the old digit's alpha is 191 and the new digit's is 63;
                        // the two values always sum to about 255.
                        paint.setAlpha((int) ((1 - progress) * 255));
                        canvas.drawText(previousChars.get(i), startX, newOffset + getHeight() / 2 + textBounds.height() / 2, paint);
                    }
                    paint.setAlpha((int) (progress * 255));
                    canvas.drawText(currentChars.get(i), startX, oldOffset + getHeight() / 2 + textBounds.height() / 2, paint);
                }
            } else {
                if (currentChars.get(i).equals(",") || currentChars.get(i).equals(".")) {
                    paint.setAlpha(255);
                    c = punctuationGap;
                    canvas.drawText(currentChars.get(i), startX + punctuationOffset, textBounds.height() / 2 + getHeight() / 2, paint);
                } else {
                    paint.setAlpha(255);
                    canvas.drawText(currentChars.get(i), startX, getHeight() / 2 + textBounds.height() / 2, paint);
                }
            }
            // c is gap for digits and punctuationGap for ',' or '.', so punctuation takes less
            // horizontal space.
            startX -= (c + charWidth);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The suggested minimums are the fallback sizes used for EXACTLY and UNSPECIFIED specs;
        // only AT_MOST computes a size from the text and paint.
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();

        width = measureWidth(width, widthMeasureSpec);
        height = measureHeight(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
