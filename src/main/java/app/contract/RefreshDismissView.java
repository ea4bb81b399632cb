/*
 * View contract with a single callback that dismisses a refresh indicator.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface RefreshDismissView extends IView {
    void dismissRefresh();
}
