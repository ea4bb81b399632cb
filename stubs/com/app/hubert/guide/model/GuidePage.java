/*
 * Replacement of NewbieGuide's GuidePage (com.app.hubert.guide, not served): one page of a guide,
 * its layout, the views it highlights and whether a tap anywhere closes it.
 */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one guide page's settings, but addHighLight keeps only the view and setLayoutRes drops the
 * click-to-dismiss ids, while NewbieGuide uses shape, round, padding and those ids to draw the
 * highlight and close the guide.
 */
public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private int layoutRes;
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        highLights.add(view);
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
