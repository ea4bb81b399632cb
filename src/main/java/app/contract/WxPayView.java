/*
 * View contract for a payment screen that shows a WxPayInfoBean, a split-info list, a success
 * state or an error string.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PaySplitInfoListBean;
import com.melridor.pos_cat.mvp.model.entity.WxPayInfoBean;

import java.util.List;

public interface WxPayView extends IView {
    void showPayError(String error);

    void showWxPayInfo(WxPayInfoBean wxPayInfoBean);

    void showPaySuccess();

    void showSplitInfo(List<PaySplitInfoListBean> infoList);
}
