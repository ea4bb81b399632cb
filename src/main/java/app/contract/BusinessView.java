/*
 * View contract that receives a list of PartakeBusinessBean items and, through a separate call, a
 * total count.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

import java.util.List;

public interface BusinessView extends IView {

    void showBusinessList(List<PartakeBusinessBean> businessList);

    void showBusinessCount(int totalCount);
}
