/*
 * Replaces com.scwang.smartrefresh.layout.header.ClassicsHeader (SmartRefreshLayout 1.x, not
 * served by any registry): a header with a spinner and a line of text telling the pull state.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar progress;
    private final TextView title;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // Only a spinner and a title line; the library's ClassicsHeader also draws a pull arrow
        // and a last-update time line, which this stub leaves out.
        progress = new ProgressBar(context);
        int size = (int) (20 * density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = (int) (10 * density);
        addView(progress, lp);
        title = new TextView(context);
        title.setTextColor(Color.GRAY);
        title.setTextSize(16);
        addView(title);
        onStateChanged(RefreshState.None);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        progress.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        switch (state) {
            case ReleaseToRefresh:
                title.setText("释放立即刷新");
                break;
            case Refreshing:
                title.setText("正在刷新...");
                break;
            case RefreshFinish:
                title.setText("刷新完成");
                break;
            default:
                title.setText("下拉可以刷新");
                break;
        }
    }
}
