package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListExtBean;

import java.util.List;

/**
 * View of the points log: one page of log lines, and (with the first page) the totals.
 */
public interface IntegralRecordModule extends IView {
    /**
     * One page per call. The totals come through showRecordExtra.
     */
    void showRecords(List<IntegralRecordListBean> list);

    /**
     * Called only with the first page, so later pages bring no totals.
     */
    void showRecordExtra(IntegralRecordListExtBean extra);
}
