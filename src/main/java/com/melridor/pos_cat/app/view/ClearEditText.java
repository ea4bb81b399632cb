/*
 * Turns an edit text into one with a tap-to-clear end icon. The constructor picks the icon and
 * registers the view as its own focus and text listener, so both focus changes and text edits
 * decide, through setClearImgVisible, whether the right compound drawable is set. onTouchEvent
 * tests a tap against the right padding band where that drawable sits. Because the view keeps the
 * focus-listener slot for itself, outside code hears about focus through
 * setEditFocusChangedListener, after the icon is updated. The static INPUT_FILTER is not installed
 * by this class.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

/**
 * EditText with a clear icon at its right end: the icon shows while the field has focus and
 * holds text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Three surrogate-pair ranges and one basic-plane range. INPUT_FILTER runs it twice: find()
     * tests, then a fresh matcher's replaceAll strips every match. Returning null there keeps the
     * typed text unchanged.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\uddff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /** Input filter of the search fields: emoji and other pictographs are dropped as they are typed. */
    public static final InputFilter INPUT_FILTER = (source, start, end, dest, dstart, dend) ->
            EMOJI.matcher(source.subSequence(start, end)).find()
                    ? EMOJI.matcher(source.subSequence(start, end)).replaceAll("") : null;

    private Drawable clearDrawable;
    /**
     * Last focus state seen, so onTextChanged can show the icon only while the field is focused.
     */
    private boolean hasFocus;
    private OnFocusChangeListener editFocusChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable. One set in the layout becomes the clear icon; otherwise
        // the platform's clear icon is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the drawable's
        // current bounds, so they must be set here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearImgVisible(false);
        // The view takes its own focus-listener slot. An outside setOnFocusChangeListener would
        // replace it and stop focus from updating the icon.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on release and only while the icon is shown. The icon band lies between the
        // total right padding, which includes the drawable, and the plain right padding. For
        // example, width 400 with total right padding 60 and right padding 10 gives x between 340
        // and 390.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean onIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (onIcon) {
                setText("");
            }
        }
        // The event still reaches the EditText, so cursor and focus handling go on as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // Losing focus hides the icon even when text remains.
        setClearImgVisible(hasFocus && getText() != null && getText().length() > 0);
        if (editFocusChangedListener != null) {
            editFocusChangedListener.onFocusChange(v, hasFocus);
        }
    }

    /** Focus changes of the field, told after the clear icon has been updated. */
    public void setEditFocusChangedListener(OnFocusChangeListener listener) {
        this.editFocusChangedListener = listener;
    }

    public void setClearImgVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // While unfocused, for example when text is set from code, the icon stays hidden.
        if (hasFocus) {
            setClearImgVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
