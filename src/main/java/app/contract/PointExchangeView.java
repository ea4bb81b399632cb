/*
 * Point exchange callbacks: a list of confirm beans, a result carrying an int id, and an error
 * with no details.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PointExchangeConfirmBean;

import java.util.List;

public interface PointExchangeView extends IView {
    void showExchangeError();
    void showExchangeConfirm(List<PointExchangeConfirmBean> pointExchangeConfirms);
    void showExchangeResult(int id);
}
