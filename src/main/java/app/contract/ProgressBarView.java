/*
 * View contract that hides a progress bar and reports a successful reset.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ProgressBarView extends IView {
    void hideProgressBar();

    void onResetSuccess();
}
