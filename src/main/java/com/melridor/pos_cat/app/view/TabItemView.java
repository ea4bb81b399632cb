/*
 * A bottom bar tab item for the pagerbottomtabstrip library. It inflates an icon, a title and a
 * badge. setChecked swaps the icon and title colour, and the message calls are forwarded to the
 * library's badge view. Colours and icon resources are plain fields read on each setChecked call,
 * so changing them takes effect only at the next setChecked.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.melridor.pos_cat.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabItemView extends BaseTabItem {
    private final ImageView iconView;
    private final TextView titleView;
    /**
     * This is the library's RoundMessageView, not the app's class of the same name in this
     * package.
     */
    private final me.majiajie.pagerbottomtabstrip.internal.RoundMessageView messageView;

    /**
     * These resource ids are passed to setImageResource on every setChecked call. They start at 0.
     */
    private int checkedIconRes;
    private int uncheckedIconRes;

    /**
     * An alpha of 0x56 on black. Both states default to the same colour, so checked and unchecked
     * titles look alike until a setter changes one of them.
     */
    private int defaultTextColor = 0x56000000;
    private int checkedTextColor = 0x56000000;

    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_main_bottom_bar, this, true);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.messages);

    }

    public void setFont(Context context){
    }

    @Override
    public String getTitle() {
        // Reads the text shown in the title view; it is empty if no text was ever set.
        return titleView.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            iconView.setImageResource(checkedIconRes);
            titleView.setTextColor(checkedTextColor);
        } else {
            iconView.setImageResource(uncheckedIconRes);
            titleView.setTextColor(defaultTextColor);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public void setMessageNumber(int number) {
        messageView.setMessageNumber(number);
    }

    /**
     * 设置默认文字颜色
     * 默认：0x56000000
     * @param textDefaultColor 颜色值
     */
    public void setTextDefaultColor(@ColorInt int textDefaultColor) {
        // Only stores the value; it is applied on the next setChecked(false).
        this.defaultTextColor = textDefaultColor;
    }

    /**
     * 设置选中状态时文字颜色
     * 默认：0x56000000
     * @param textCheckedColor 颜色值
     */
    public void setTextCheckedColor(@ColorInt int textCheckedColor) {
        // Only stores the value; it is applied on the next setChecked(true).
        this.checkedTextColor = textCheckedColor;
    }
}
