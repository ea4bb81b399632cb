/*
 * View contract with one callback that receives a list of FeedBackListBean entries.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.FeedBackListBean;

import java.util.List;

public interface FeedbackView2 extends IView {
    void showFeedbackList(List<FeedBackListBean> list);
}
