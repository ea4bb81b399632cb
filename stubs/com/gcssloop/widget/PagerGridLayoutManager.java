/*
 * Replaces the gcssloop pager-grid layout manager (not served): items in rows of `columns`,
 * grouped in pages of rows x columns. This replacement lays the items out as a plain grid of
 * `columns` per row and turns pages into item offsets: scrollToPage shows the first item of the
 * page and reports the page to the PageListener. Only the members the college screen calls.
 */
package com.gcssloop.widget;

import androidx.recyclerview.widget.GridLayoutManager;

public class PagerGridLayoutManager extends GridLayoutManager {
    public interface PageListener {
        void onPageSelect(int pageIndex);

        void onPageSizeChanged(int pageSize);
    }

    private final int rows;
    private final int columns;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Orientation is ignored and the grid is always vertical, unlike gcssloop's, which uses
        // it.
        super(null, columns);
        this.rows = rows;
        this.columns = columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void scrollToPage(int pageIndex) {
        scrollToPosition(pageIndex * rows * columns);
        if (pageListener != null) {
            pageListener.onPageSelect(pageIndex);
        }
    }
}
