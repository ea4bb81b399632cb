/*
 * Batch coupon exchange callbacks: a failure arrives as a text message, success as a list of
 * exchange record beans.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.CouponBatchExchangeRecordBean;

import java.util.List;

public interface BatchExchangeView extends IView {
    void showExchangeFailure(String msg);
    void showExchangeRecords(List<CouponBatchExchangeRecordBean> list);
}
