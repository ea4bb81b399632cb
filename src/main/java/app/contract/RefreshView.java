/*
 * View contract with paired show and hide callbacks for refreshing and for retry.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {
    void hideRefreshing();

    void hideRetry();

    void showRefreshing();

    void showRetry();
}
