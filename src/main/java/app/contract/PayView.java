/*
 * Payment screen callbacks: the pay list, a WxPayInfoBean, failures, messages, toasts, an order
 * status and a done signal with no data.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PayListBean;
import com.melridor.pos_cat.mvp.model.entity.WxPayInfoBean;

public interface PayView extends IView {
    void showPayList(PayListBean bean);
    void showPayFailure(String message);
    void showWxPay(WxPayInfoBean wxPayInfo);
    /**
     * Takes a boolean, so this one call both enables and disables paying.
     */
    void setPayEnabled(boolean b);
    void showPayDone();
    void showPayMessage(String msg);
    void showPayToast(String msg);
    void showPayStatus(int orderNo);
}
