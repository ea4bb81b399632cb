/*
 * Replacement of XPopup's com.lxj.xpopup.core.CenterPopupView (XPopup is not served): a centred
 * popup whose content is the layout named by getImplLayoutId(), sized by getPopupWidth() and
 * getPopupHeight() (0: wrap content) within getMaxWidth()/getMaxHeight() (0: no limit).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() == 0) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        int width = limit(getPopupWidth(), getMaxWidth());
        int height = limit(getPopupHeight(), getMaxHeight());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
            height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(content, params);
    }

    private static int limit(int size, int max) {
        return max > 0 && size > max ? max : size;
    }
}
