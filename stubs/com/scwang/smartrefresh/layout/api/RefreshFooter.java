/*
 * Replaces com.scwang.smartrefresh.layout.api.RefreshFooter (SmartRefreshLayout 1.x, not served
 * by any registry): the view shown below the content while pulling up and loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshState state);

    void setNoMoreData(boolean noMoreData);
}
