/*
 * View callback that displays one GTMerchantRecordDetailBean detail record.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;

/**
 * 商户记录详情视图接口
 */
public interface MerchantRecordView3 extends IView {
    void showMerchantRecordDetail(GTMerchantRecordDetailBean gTMerchantRecordDetailBean);
}
