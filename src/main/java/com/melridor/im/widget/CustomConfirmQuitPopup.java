/*
 * Shows a centred confirmation dialog built from the im_quiet_confirm_dialog layout and passes
 * taps on its yes view to a listener the caller sets through setOnYesClickListener. The popup
 * never dismisses itself or acts on the tap, so closing it and any follow-up are left to that
 * listener. Its height is fixed at 300dp, and the other size and animation hooks return the base
 * popup's values unchanged.
 */
package com.melridor.im.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.im.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.animator.PopupAnimator;

public class CustomConfirmQuitPopup extends CenterPopupView {
    /**
     * Stays null until setOnYesClickListener is called; a tap with no listener set does nothing.
     */
    OnYesClickListener onYesClickListener;

    public CustomConfirmQuitPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.im_quiet_confirm_dialog;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        // The fixed 300dp is converted for the device density, so on a density-3 screen the popup
        // asks for 900 pixels.
        return ConvertUtils.dp2px(300f);
    }

    @Override
    protected int getPopupWidth() {
        // Width is ScreenUtils.getAppScreenWidth() less the width of ConvertUtils.dp2px(60f), leaving a margin on both sides.
        return ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lambda reads the field at tap time, so a listener registered after the popup was
        // created still receives the call.
        findViewById(R.id.yes).setOnClickListener(v -> {
            if (onYesClickListener != null) {
                onYesClickListener.onYesClick();
            }
        });
    }

    public interface OnYesClickListener {
        void onYesClick();
    }

    public void setOnYesClickListener(OnYesClickListener onYesClickListener) {
        this.onYesClickListener = onYesClickListener;
    }

}
