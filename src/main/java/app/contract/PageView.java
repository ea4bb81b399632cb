/*
 * View contract that shows a page int, dismisses loading, and closes its activity.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface PageView extends IView {
    void dismissLoading();

    void showPage(int page);

    void closeActivity();
}
