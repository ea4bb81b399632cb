/*
 * View contract that signals an error state or an empty state, or closes the page.
 */
package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 状态视图接口
 */
public interface StatusView extends IView {
    void showErrorState();
    void showEmptyState();

    void closePage();
}
