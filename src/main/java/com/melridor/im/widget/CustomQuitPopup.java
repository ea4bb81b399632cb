/*
 * Shows a centred quit confirmation from the dialog_quit layout: the "no" view dismisses the
 * popup, and the "yes" view finishes the hosting activity. The yes handler casts the constructor's
 * Context to Activity, so the popup has to be built with an Activity context; any other Context
 * would throw ClassCastException on that tap. Its height is 300dp, and its width is the app screen
 * width less 60dp.
 */
package com.melridor.im.widget;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.melridor.im.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.animator.PopupAnimator;

public class CustomQuitPopup extends CenterPopupView {
    /**
     * Kept from the constructor only so the yes handler can cast it to Activity and finish it.
     */
    private Context mContext;

    public CustomQuitPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_quit;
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
        return ConvertUtils.dp2px(300f);
    }

    @Override
    protected int getPopupWidth() {
        // Width is the app screen width less ConvertUtils.dp2px(60f).
        return ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.no).setOnClickListener(v -> dismiss());
        findViewById(R.id.yes).setOnClickListener(v -> {
            // This cast fails at tap time if the popup was built with a non-Activity Context such
            // as the application context.
            Activity activity = (Activity) mContext;
            activity.finish();
        });

    }
}
