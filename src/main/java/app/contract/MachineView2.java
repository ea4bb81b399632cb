package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import java.util.List;

/**
 * View of the machine list (MyMachineActivity): product groups, a page of machines (null: no
 * result), and the count, move flag and amounts of the list's expand data.
 */
public interface MachineView2 extends IView {
    /**
     * Nested lists: each inner list is one product group.
     */
    void showProductGroupList(List<List<ProductGroupBean>> productGroupList);

    /**
     * Null means no result. An empty page is also possible, so test for both.
     */
    void showMachines(List<MachineBean> machineBeanList);

    /**
     * The amounts come as a list of Double, in the order the expand data gives them.
     */
    void showAmounts(List<Double> pointList);

    void showCountByType(int count);

    void showSelectedType(int selectedType);
}
