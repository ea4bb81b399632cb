/*
 * Replaces com.scwang.smartrefresh.layout.footer.ClassicsFooter (SmartRefreshLayout 1.x, not
 * served by any registry): a footer with a spinner and a line of text telling the load state.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progress;
    private final TextView title;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        addView(progress);
        title = new TextView(context);
        title.setTextColor(Color.GRAY);
        title.setTextSize(14);
        addView(title);
        setDrawableSize(20);
        onStateChanged(RefreshState.None);
    }

    /** Size, in dp, of the spinner drawn left of the text. */
    public ClassicsFooter setDrawableSize(float dp) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (dp * density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = (int) (10 * density);
        progress.setLayoutParams(lp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        onStateChanged(RefreshState.None);
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // No arrow turns while pulling, unlike the library's footer; only the spinner shows, while
        // loading.
        progress.setVisibility(state == RefreshState.Loading && !noMoreData ? VISIBLE : GONE);
        if (noMoreData) {
            title.setText("没有更多数据了");
            return;
        }
        switch (state) {
            case ReleaseToLoad:
                title.setText("释放立即加载");
                break;
            case Loading:
                title.setText("正在加载...");
                break;
            case LoadFinish:
                title.setText("加载完成");
                break;
            default:
                title.setText("上拉加载更多");
                break;
        }
    }
}
