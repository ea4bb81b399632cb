/*
 * View contract that shows a record count and the list of MerchantRecordListBean items through
 * separate calls.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;

import java.util.List;

/**
 * 商户记录列表数据视图接口
 */
public interface RecordView extends IView {
    void showRecordCount(int count);
    void showRecords(List<MerchantRecordListBean> list);
}
