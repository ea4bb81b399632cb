package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty callbacks, so a screen overrides only the ones it needs.
 */
public class SimpleTextWatcher implements TextWatcher {
    /**
     * Kept for subclasses; this class never reads it.
     */
    protected final Context context;

    public SimpleTextWatcher(Context context) {
        this.context = context;
    }

    /**
     * All three callbacks do nothing, so a subclass overrides only what it needs and skips the
     * rest.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
