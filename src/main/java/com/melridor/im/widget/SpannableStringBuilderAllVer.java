package com.melridor.im.widget;

import android.text.SpannableStringBuilder;

/**
 * SpannableStringBuilder started from a text (its spans are kept).
 */
public class SpannableStringBuilderAllVer extends SpannableStringBuilder {
    /**
     * Copies the text together with its spans.
     */
    public SpannableStringBuilderAllVer(CharSequence text) {
        super(text);
    }
}
