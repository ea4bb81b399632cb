/*
 * ButterKnife binding for DiscoverShareVideoFragment: the constructor looks up the refresh layout
 * and the RecyclerView in source by id and assigns them to the fragment's fields, failing if
 * either view is missing or of the wrong type, and unbind clears those fields again.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverShareVideoFragment_ViewBinding implements Unbinder {
    private DiscoverShareVideoFragment target;

    @UiThread
    public DiscoverShareVideoFragment_ViewBinding(
            DiscoverShareVideoFragment target, View source) {
        this.target = target;

        target.srlDiscoverVideo = Utils.findRequiredViewAsType(source, R.id.srl_discover_video, "field 'srlDiscoverVideo'", SmartRefreshLayout.class);
        target.rvDiscoverVideo = Utils.findRequiredViewAsType(source, R.id.rv_discover_video, "field 'rvDiscoverVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverShareVideoFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlDiscoverVideo = null;
        target.rvDiscoverVideo = null;
    }
}
