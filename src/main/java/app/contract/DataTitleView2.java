/*
 * View contract with one callback that receives a list of DataTitleListBean entries.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import java.util.List;

public interface DataTitleView2 extends IView {
    void showDataTitles(List<DataTitleListBean> list);
}
