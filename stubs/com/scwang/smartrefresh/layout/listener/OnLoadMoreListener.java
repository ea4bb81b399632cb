/*
 * Replaces com.scwang.smartrefresh.layout.listener.OnLoadMoreListener (SmartRefreshLayout 1.x,
 * not served by any registry): told when the next page should be loaded.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
