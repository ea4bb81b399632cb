/*
 * View callbacks for the exit action finishing and for a pay password being set.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ExitView extends IView {
    /**
     * 登出完成
     */
    void onExitDone();

    void onPayPasswordSet();
}
