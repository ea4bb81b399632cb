/*
 * Replaces com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator (SmartRefreshLayout
 * 1.x, not served by any registry): builds the header of every SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
