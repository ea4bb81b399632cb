/*
 * View contract that shows a count by type, a machine list, numeric amounts, nested product groups
 * and the selected type.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import java.util.List;

/**
 * 我的机具数量筛选视图接口
 */
public interface MyMachineContractView extends IView {
    void showCountByType(int count);
    void showMachines(List<MachineBean> list);
    /**
     * Amounts arrive as boxed Doubles in a list, so individual entries can be null.
     */
    void showAmounts(List<Double> list);
    void showProductGroupList(List<List<ProductGroupBean>> list);
    void showSelectedType(int type);
}
