/*
 * View contract with a single callback that hides a progress indicator.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ProgressView2 extends IView {
    void hideProgress();
}
