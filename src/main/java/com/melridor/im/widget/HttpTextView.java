/*
 * A text view whose setUrlText turns the web addresses in its text into links that can be tapped.
 */
package com.melridor.im.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a chat bubble whose web addresses can be tapped.
 */
public class HttpTextView extends AppCompatTextView {

    public HttpTextView(Context context) {
        super(context);
    }

    public HttpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Linkify must follow setText because it spans the current text; without LinkMovementMethod
     * the links are drawn but taps do not open them.
     */
    public void setUrlText(String text) {
        setText(text);
        Linkify.addLinks(this, Linkify.WEB_URLS);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
