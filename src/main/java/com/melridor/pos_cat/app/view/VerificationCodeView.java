/*
 * Builds six single-character number boxes in code and ties them together. Each box's text watcher
 * calls onBoxChanged with its index. onBoxChanged moves focus forward on input, rebuilds the code
 * by joining all boxes and reports it. Each box's key listener handles delete on an empty box by
 * clearing and focusing the previous box. clearCode removes the listener while emptying, so a
 * reset sends no change events.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of one-digit boxes for an SMS code (6 digits). Typing moves to the next box, delete moves
 * back; the listener hears every change and, once all boxes are filled, the whole code.
 */
public class VerificationCodeView extends LinearLayout {

    public interface OnCodeFinishListener {
        void onCodeFinish(android.view.View view, String code);

        void onCodeChanged(android.view.View view, String content);
    }

    private static final int LENGTH = 6;
    /**
     * List order is box order and also the order of digits in the code.
     */
    private final List<EditText> editTextList = new ArrayList<>();
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box; a multi-digit paste keeps only the first character.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            // Copied per loop pass so each listener knows its own box.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on deletion too, with filled false, so listeners also hear a shorter
                    // code.
                    onBoxChanged(index, s.length() > 0);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only on key down, only when this box is already empty, and never for the first
                // box. Clearing the previous box runs its watcher, so listeners hear the shortened
                // code. Returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    editTextList.get(index - 1).setText("");
                    editTextList.get(index - 1).requestFocus();
                    return true;
                }
                return false;
            });
            // Zero width with weight 1 gives all six boxes equal widths.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            editTextList.add(box);
        }
    }

    private void onBoxChanged(int index, boolean filled) {
        // The last box keeps focus after input.
        if (filled && index < LENGTH - 1) {
            editTextList.get(index + 1).requestFocus();
        }
        // Joins every box, so the length counts the filled boxes. For example, five filled and one
        // empty gives length 5 and no finish.
        String code = getCode();
        if (listener != null) {
            listener.onCodeChanged(this, code);
            // Fires on each change that leaves all six boxes full, not just the first time.
            if (code.length() == LENGTH) {
                listener.onCodeFinish(this, code);
            }
        }
    }

    private String getCode() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : editTextList) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the view's own list, not a copy.
     */
    public List<EditText> getEditTextList() {
        return editTextList;
    }

    /** Empties every box and puts the focus on the first. */
    public void clearCode() {
        // With the listener null, onBoxChanged still runs for each cleared box but reports
        // nothing, and emptied boxes never move focus.
        OnCodeFinishListener keep = listener;
        listener = null;
        for (int i = LENGTH - 1; i >= 0; i--) {
            editTextList.get(i).setText("");
        }
        listener = keep;
        // Focus returns to the first box, ready for a new code.
        editTextList.get(0).requestFocus();
    }
}
