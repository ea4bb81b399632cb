/*
 * View contract with a single callback that shows a retry page.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ErrorPageView extends IView {
    void showRetryPage();
}
