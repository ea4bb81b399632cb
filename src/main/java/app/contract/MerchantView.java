/*
 * View contract for merchant screens: a money chart list, a notice string, an empty message state,
 * init and transfer data together, and machine SN lists.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MerchantDetailMachineSnBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantInitBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.TransferBean;

import java.util.List;

/**
 * 商户数据视图接口
 */
public interface MerchantView extends IView {
    void showMoneyChart(List<MoneyChartBean> list);
    void showNotice(String notice);
    void showEmptyMessage();
    /**
     * The init bean and the transfer bean are delivered in a single call, so the view receives
     * both at the same time.
     */
    void showInitAndTransfer(MerchantInitBean merchantInitBean, TransferBean transferBean);
    /* 机具SN 列表 */
    void showMachineSns(List<MerchantDetailMachineSnBean> list);
}
