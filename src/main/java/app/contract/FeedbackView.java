/*
 * Feedback screen callbacks: a list of feedback types, an error given as a type string, and a call
 * that closes the activity.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.FeedBackTypeBean;

import java.util.List;

public interface FeedbackView extends IView {
    void showFeedbackError(String type);
    void showFeedbackTypes(List<FeedBackTypeBean> list);

    void closeActivity();
}
