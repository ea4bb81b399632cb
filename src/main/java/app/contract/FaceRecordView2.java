/*
 * View callback that displays one FaceMerchantRecordDetailBean detail record.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;

/**
 * 商户记录详情视图接口
 */
public interface FaceRecordView2 extends IView {
    void showRecordDetail(FaceMerchantRecordDetailBean faceMerchantRecordDetailBean);
}
