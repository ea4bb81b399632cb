/*
 * View contract with one callback for a finished replenish action.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ReplenishView extends IView {

    void onReplenishDone();
}
