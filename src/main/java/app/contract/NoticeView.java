/*
 * View contract that shows a notice list and an int count, and receives read(id) for one notice.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.NoticeBean;

import java.util.List;

public interface NoticeView extends IView {
    void read(int id);

    void showNoticeCount(int noticeDetailBean);

    void showNotices(List<NoticeBean> list);
}
