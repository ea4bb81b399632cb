/*
 * Replaces com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator (SmartRefreshLayout
 * 1.x, not served by any registry): builds the footer of every SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
