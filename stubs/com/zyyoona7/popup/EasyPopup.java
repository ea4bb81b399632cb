// Replaces EasyPopup (com.zyyoona7.popup, not served): a PopupWindow built from a layout with a
// fluent set-up (size, outside touch, dimmed background) and shown at a location or beside an
// anchor view. Only the members the app calls.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * The library also has setHeight; this stub leaves it out, so the height is always
     * WRAP_CONTENT and showAtAnchorView places the popup by its measured height.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutside = true;
    private boolean dimEnabled;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ViewGroup dimView;
    private View anchorView;
    /** 0 centre, 1 above, 2 below, 3 align top, 4 align bottom */
    private int yGravity = 2;
    /** 0 centre, 1 left of, 2 right of, 3 align left, 4 align right */
    private int xGravity;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.dimEnabled = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public EasyPopup setXGravity(int xGravity) {
        this.xGravity = xGravity;
        return this;
    }

    public EasyPopup setYGravity(int yGravity) {
        this.yGravity = yGravity;
        return this;
    }

    /** Builds the PopupWindow from what was set. */
    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutside);
        popupWindow.setOutsideTouchable(focusAndOutside);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        applyDim();
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /** Shows beside the anchor set with setAnchorView, by the gravities set. */
    public void showAtAnchorView() {
        showAtAnchorView(anchorView, yGravity, xGravity, 0, 0);
    }

    /** Shows beside the anchor: yGravity/xGravity place it (see the fields), x/y shift it. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (anchor == null) {
            return;
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = width > 0 ? width : contentView.getMeasuredWidth();
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int left;
        switch (xGravity) {
            case 1: left = loc[0] - w; break;
            case 2: left = loc[0] + anchor.getWidth(); break;
            case 3: left = loc[0]; break;
            case 4: left = loc[0] + anchor.getWidth() - w; break;
            default: left = loc[0] + (anchor.getWidth() - w) / 2; break;
        }
        int top;
        switch (yGravity) {
            case 1: top = loc[1] - h; break;
            case 2: top = loc[1] + anchor.getHeight(); break;
            case 3: top = loc[1]; break;
            case 4: top = loc[1] + anchor.getHeight() - h; break;
            default: top = loc[1] + (anchor.getHeight() - h) / 2; break;
        }
        applyDim();
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left + x, top + y);
    }

    private void applyDim() {
        if (!dimEnabled) {
            return;
        }
        ViewGroup target = dimView;
        if (target == null && context instanceof Activity) {
            target = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        }
        if (target != null) {
            dimDrawable = new ColorDrawable(dimColor);
            dimDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            dimDrawable.setAlpha((int) (255 * dimValue));
            target.getOverlay().add(dimDrawable);
            dimView = target;
        }
    }

    private void clearDim() {
        if (dimDrawable != null && dimView != null) {
            dimView.getOverlay().remove(dimDrawable);
            dimDrawable = null;
        }
    }
}
