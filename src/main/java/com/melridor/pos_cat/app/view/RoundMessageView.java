/*
 * Shows an unread badge that is either a plain dot, when there are messages but no count, or a
 * bold number label, when the count is positive. The constructor inflates the layout and looks up
 * the dot and the label. setHasMessage and setMessageNumber each read the field the other one
 * stores, so what is visible depends on both the values and the order of the calls. Counts above
 * 99 are shown as "99+".
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.melridor.pos_cat.R;

import java.util.Locale;

/*
 * 消息未读数角标
 */
public class RoundMessageView extends FrameLayout {

    private final View ovalView;
    private final TextView messageView;
    /**
     * Remembered so that when the count later drops to zero or below, the dot can be shown again
     * in place of the number.
     */
    private boolean hasMessage;
    private int messageNumber;

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.round_message_view, this, true);
        ovalView = findViewById(R.id.oval);
        messageView = findViewById(R.id.msg);
        messageView.setTypeface(Typeface.DEFAULT_BOLD);
        // This 6dip size only lasts until setMessageNumber receives a positive count, which sets
        // 10dip or 8dip.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6);
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    /**
     * 设置是否有新消息
     *
     * @param hasNewMessages true为有新消息
     */
    public void setHasMessage(boolean hasNewMessages) {
        this.hasMessage = hasNewMessages;
        if (hasNewMessages) {
            // A positive stored count wins over the dot, so the dot stays hidden while the number
            // label is showing.
            ovalView.setVisibility(messageNumber > 0 ? INVISIBLE : VISIBLE);
        } else {
            ovalView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置消息数
     *
     * @param messageNumber 消息数
     */
    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
        if (messageNumber > 0) {
            ovalView.setVisibility(INVISIBLE);
            messageView.setVisibility(VISIBLE);
            // One digit uses 10dip and anything longer uses 8dip: 7 gives 10dip, 42 gives 8dip,
            // and 150 gives 8dip with the text "99+".
            if (messageNumber < 10) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            }
            if (messageNumber <= 99) {
                messageView.setText(String.format(Locale.ENGLISH, "%d", messageNumber));
            } else {
                messageView.setText(String.format(Locale.ENGLISH, "%d+", 99));
            }
        } else {
            messageView.setVisibility(INVISIBLE);
            // The dot is shown only if hasMessage was set true. Otherwise its visibility is left
            // as it was, so a zero count alone does not hide a dot that is already showing.
            if (hasMessage) {
                ovalView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置消息数字的字体颜色
     *
     * @param color 颜色
     */
    public void setMessageNumberColor(@ColorInt int color) {
        messageView.setTextColor(color);
    }
}
