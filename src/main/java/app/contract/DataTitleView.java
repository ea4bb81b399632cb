/*
 * One callback that hands the screen a list of DataTitleListBean entries to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import java.util.List;

public interface DataTitleView extends IView {
    void showDataTitles(List<DataTitleListBean> list);
}
