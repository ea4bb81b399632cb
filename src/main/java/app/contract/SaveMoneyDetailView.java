/*
 * View contract with a single callback for a finished detail action.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface SaveMoneyDetailView extends IView {

    /**
     * 存钱宝详情操作完成
     */
    void onDetailDone();
}
