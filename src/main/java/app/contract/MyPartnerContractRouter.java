package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PartnerListBean;

import java.util.List;

/**
 * View of the partner list (MyPartnerActivity): the rows of a page and the team's totals.
 */
public interface MyPartnerContractRouter extends IView {
    void setPartnerList(List<PartnerListBean> list);

    /**
     * Only totalAmount is a double; both counts are ints.
     */
    void showPartnerTotal(int partnerTotal, double totalAmount, int activeNum);
}
