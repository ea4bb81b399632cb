/*
 * One callback through which a presenter hands a list of FaceBranchBean items to the screen.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.FaceBranchBean;

import java.util.List;

public interface BranchView extends IView {
    void showBranches(List<FaceBranchBean> list);
}
