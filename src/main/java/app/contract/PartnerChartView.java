/*
 * Partner detail callbacks: two chart series, one of PersonChartBean and one of MoneyChartBean,
 * plus the PartnerDetailInitBean that fills the detail view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.PartnerDetailInitBean;
import com.melridor.pos_cat.mvp.model.entity.PersonChartBean;

import java.util.List;

public interface PartnerChartView extends IView {
    void showPersonCharts(List<PersonChartBean> list);
    void showMoneyCharts(List<MoneyChartBean> list);
    void showPartnerDetail(PartnerDetailInitBean bean);
}
