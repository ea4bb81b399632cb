/*
 * View contract that shows a NoticeRedBean and, separately, an unread count int.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.NoticeRedBean;

public interface NoticeRedView extends IView {
    void showRedNotice(NoticeRedBean detail);

    void showUnreadCount(int count);
}
