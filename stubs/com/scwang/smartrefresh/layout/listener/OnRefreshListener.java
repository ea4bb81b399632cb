/*
 * Replaces com.scwang.smartrefresh.layout.listener.OnRefreshListener (SmartRefreshLayout 1.x, not
 * served by any registry): told when the user pulled down far enough to refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
