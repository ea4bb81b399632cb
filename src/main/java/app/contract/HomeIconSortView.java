package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean;
import java.util.List;

/**
 * View contract of HomeIconSortActivity (the screen implements it).
 */
public interface HomeIconSortView extends IView {
    /**
     * The top and bottom lists arrive through separate calls.
     */
    void showTopList(List<HomeIconBean> topList);

    void showBottomList(List<HomeIconBean> bottomList);

    void onSortSaved(boolean isBack);

    void closeActivity();
}
