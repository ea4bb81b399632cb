/*
 * View callback that receives a list of MyIntegralDataBean records for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MyIntegralDataBean;

import java.util.List;

/**
 * 我的积分视图接口
 */
public interface IntegralView extends IView {
    void showIntegralRecords(List<MyIntegralDataBean> list);
}
