/*
 * Transfer business callbacks: a list of TransferBusinessBean items to show, and a call with no
 * data that hides the transfer.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TransferBusinessBean;

import java.util.List;

/**
 * 划转业务
 */
public interface TransferBusinessView extends IView {
    void showTransferBusinesses(List<TransferBusinessBean> list);
    void hideTransfer();
}
