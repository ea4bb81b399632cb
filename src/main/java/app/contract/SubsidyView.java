/*
 * Subsidy callbacks: a list of MySubsidyBean items, and a detail passed as a plain Object.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MySubsidyBean;

import java.util.List;

public interface SubsidyView extends IView {

    void showSubsidies(List<MySubsidyBean> list);

    void showSubsidyDetail(Object myPayment);
}
