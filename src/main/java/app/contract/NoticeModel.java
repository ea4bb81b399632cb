package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for the notice list; only the page is passed.
 */
public interface NoticeModel extends IModel {

    /**
     * 加载通知列表
     * @param page 页码
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadNotices(int page);
}
