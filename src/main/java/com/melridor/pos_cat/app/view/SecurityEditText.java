/*
 * An EditText that reports presses of the delete key to an optional listener.
 * onCreateInputConnection wraps the keyboard's input connection. Both a direct DEL key event and a
 * soft keyboard's one-character backward delete then pass through sendKeyEvent, where the listener
 * is called. When a listener is set, it consumes the DEL press and the wrapped connection never
 * receives the key down.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可监听删除键的EditText
 */
public class SecurityEditText extends AppCompatEditText {

    /**
     * When this is null, DEL events are passed to the wrapped connection unchanged.
     */
    private OnDelKeyEventListener delKeyEventListener;

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityEditText(Context context) {
        super(context);
    }

    public SecurityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new DelKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
        this.delKeyEventListener = delKeyEventListener;
    }

    public interface OnDelKeyEventListener {
        /**
         * 点击删除键时回调
         */
        void onDelKey();
    }

    private class DelKeyInputConnection extends InputConnectionWrapper {

        public DelKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Treat deleting one character before the cursor as a DEL key press
            if (beforeLength == 1 && afterLength == 0) {
                // The key up is sent only if the key down returned true. With a listener set, the
                // down is consumed (true) and the up goes to the wrapped connection. Without a
                // listener, both events reach the wrapped connection, which performs the deletion.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only ACTION_DOWN is intercepted, so the listener fires once per press and the
            // matching ACTION_UP always passes through.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (delKeyEventListener != null) {
                    delKeyEventListener.onDelKey();
                    return true;
                }
            }
            return super.sendKeyEvent(event);
        }
    }

}
