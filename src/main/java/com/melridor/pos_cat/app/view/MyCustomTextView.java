/*
 * A text view that shows up to five styled text segments joined in a fixed order, one through
 * five. Each segment has its own color, size and bold flag taken from XML attributes. The
 * constructor reads all five groups and calls applySpans, which builds one spanned string with
 * SpanUtils and sets it as the text, skipping null or empty segments. The setters only store
 * values, so the shown text changes only when applySpans is called again.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.melridor.pos_cat.R;

public class MyCustomTextView extends AppCompatTextView {
    /**
     * Each segment has these fields: its text may be null, its color is a color int, its size is
     * in sp, and its bold flag picks the bold or regular typeface.
     */
    private String oneText;
    private int oneTextColor;
    private int oneTextSize;
    private boolean oneTextBold;

    private String twoText;
    private int twoTextColor;
    private int twoTextSize;
    private boolean twoTextBold;

    private String threeText;
    private int threeTextColor;
    private int threeTextSize;
    private boolean threeTextBold;

    private String fourText;
    private int fourTextColor;
    private int fourTextSize;
    private boolean fourTextBold;

    private String fiveText;
    private int fiveTextColor;
    private int fiveTextSize;
    private boolean fiveTextBold;


    public MyCustomTextView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle as the default style, the same default a plain TextView
        // gets when inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by styleable index, with four consecutive entries per segment
        // holding its text, bold flag, color and size. Segment five sits at indices 0 to 3, four
        // at 4 to 7, one at 8 to 11, three at 12 to 15 and two at 16 to 19.
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MyCustomTextView, defStyleAttr, 0);
        oneText = ta.getString(8);
        // Unset segments default to common_text_color, size 14 and regular weight.
        oneTextColor = ta.getColor(10, ContextCompat.getColor(getContext(),R.color.common_text_color));
        oneTextSize = ta.getInt(11, 14);
        oneTextBold = ta.getBoolean(9, false);
        twoText = ta.getString(16);
        twoTextColor = ta.getColor(18, ContextCompat.getColor(getContext(),R.color.common_text_color));
        twoTextSize = ta.getInt(19, 14);
        twoTextBold = ta.getBoolean(17, false);
        threeText = ta.getString(12);
        threeTextColor = ta.getColor(14, ContextCompat.getColor(getContext(),R.color.common_text_color));
        threeTextSize = ta.getInt(15, 14);
        threeTextBold = ta.getBoolean(13, false);
        fourText = ta.getString(4);
        fourTextColor = ta.getColor(6, ContextCompat.getColor(getContext(),R.color.common_text_color));
        fourTextSize = ta.getInt(7, 14);
        fourTextBold = ta.getBoolean(5, false);
        fiveText = ta.getString(0);
        fiveTextColor = ta.getColor(2, ContextCompat.getColor(getContext(),R.color.common_text_color));
        fiveTextSize = ta.getInt(3, 14);
        fiveTextBold = ta.getBoolean(1, false);
        // The array is recycled before applySpans runs, which is fine because applySpans reads
        // only the fields.
        ta.recycle();
        //合并字体样式
        applySpans();
    }



    public void applySpans() {
        //合并字体样式
        SpanUtils spanUtils = new SpanUtils();
        // Both fonts are looked up again on every call to applySpans.
        Typeface sfBold = ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold);
        Typeface sfRegular = ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular);


        // Segments are appended in order one to five. Each chained SpanUtils call styles the
        // segment just appended, and true marks the size as sp.
        if (!TextUtils.isEmpty(oneText)) {
            spanUtils.append(oneText)
                    .setForegroundColor(oneTextColor)
                    .setTypeface(oneTextBold ? sfBold : sfRegular)
                    .setFontSize(oneTextSize, true);
        }


        if (!TextUtils.isEmpty(twoText)) {
            spanUtils.append(twoText)
                    .setForegroundColor(twoTextColor)
                    .setTypeface(twoTextBold ? sfBold : sfRegular)
                    .setFontSize(twoTextSize, true);
        }

        if (!TextUtils.isEmpty(threeText)) {
            spanUtils.append(threeText)
                    .setForegroundColor(threeTextColor)
                    .setTypeface(threeTextBold ? sfBold : sfRegular)
                    .setFontSize(threeTextSize, true);
        }

        if (!TextUtils.isEmpty(fourText)) {
            spanUtils.append(fourText)
                    .setForegroundColor(fourTextColor)
                    .setTypeface(fourTextBold ? sfBold : sfRegular)
                    .setFontSize(fourTextSize, true);
        }

        if (!TextUtils.isEmpty(fiveText)) {
            spanUtils.append(fiveText)
                    .setForegroundColor(fiveTextColor)
                    .setTypeface(fiveTextBold ? sfBold : sfRegular)
                    .setFontSize(fiveTextSize, true);
        }

        // The built span replaces the whole text, so anything set earlier through setText is lost.
        super.setText(spanUtils.create());
    }

    public String getOneText() {
        // Null text reads back as an empty string.
        return oneText == null ? "" : oneText;
    }

    public int getOneTextColor() {
        return oneTextColor;
    }

    public float getOneTextSize() {
        // The size is stored as an int and returned widened to float.
        return oneTextSize;
    }

    public String getThreeText() {
        return threeText == null ? "" : threeText;
    }

    public int getThreeTextColor() {
        return threeTextColor;
    }

    public String getTwoText() {
        return twoText == null ? "" : twoText;
    }

    public int getTwoTextColor() {
        return twoTextColor;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);//画文字
    }

    public void setOneText(String oneText) {
        // Stores the value only. Call applySpans to update the shown text.
        this.oneText = oneText;
    }

    public void setOneTextColor(int oneTextColor) {
        this.oneTextColor = oneTextColor;
    }

    public void setThreeText(String threeText) {
        this.threeText = threeText;
    }

    public void setThreeTextColor(int threeTextColor) {
        this.threeTextColor = threeTextColor;
    }

    public void setTwoText(String twoText) {
        this.twoText = twoText;
    }

    public void setTwoTextColor(int twoTextColor) {
        this.twoTextColor = twoTextColor;
    }
}
