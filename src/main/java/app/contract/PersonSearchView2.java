/*
 * View callback that receives CommitOrderPersonSearchBean search results as a list.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderPersonSearchBean;

import java.util.List;

/**
 * 人员搜索结果视图接口
 */
public interface PersonSearchView2 extends IView {
    void showPersonSearchResults(List<CommitOrderPersonSearchBean> list);
}
