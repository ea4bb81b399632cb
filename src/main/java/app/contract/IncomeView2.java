/*
 * View contract that shows either a text message or the list of IncomeListBean items.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.IncomeListBean;

import java.util.List;

/**
 * 收益列表视图接口
 */
public interface IncomeView2 extends IView {
    void showIncomeMessage(String message);
    void showIncomeList(List<IncomeListBean> list);
}
