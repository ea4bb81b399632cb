/*
 * Receives from the presenter one fee template bean, a list of fee change records, and a signal
 * once a modify has succeeded.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ChangeFeeRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.MachineFeeTemplateBean;
import java.util.List;

/**
 * View contract of MachineFeeTemplateActivity (the screen implements it).
 */
public interface MachineFeeTemplateView extends IView {
    void showMachineFee(MachineFeeTemplateBean machineFeeBean);

    void showChangeRecords(List<ChangeFeeRecordListBean> list);

    void onModifySuccess();
}
