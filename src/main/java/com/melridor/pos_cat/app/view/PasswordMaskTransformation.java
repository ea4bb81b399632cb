/*
 * Shows every character of the text as a bullet. getTransformation wraps the source in a sequence
 * whose charAt ignores the index, so the field shows one dot per typed character.
 */
package com.melridor.pos_cat.app.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMaskTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    private class MaskedCharSequence implements CharSequence {

        private CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int i) {
            return '•';
        }

        @Override
        public int length() {
            // The length is read from the source on each call rather than stored.
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }

    }
}
