/*
 * View contract for recycle records that shows a record list, a detail list, a count int and a
 * status int, each through its own callback.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean;

import java.util.List;

public interface RecycleView extends IView {
    void showRecycleCount(int recycleStatus);

    void showRecycleDetails(List<MachineDeliverRecyleRecordDetailListBean> detailList);

    void showRecycleRecords(List<MachineDeliverRecycleRecordListBean> recordList);

    void showRecycleStatus(int count);
}
