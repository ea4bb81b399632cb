package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for the paged feed list; the caller supplies both page and size.
 */
public interface FeedModel extends IModel {

    /**
     * 加载信息流列表
     * @param page 页码
     * @param size 每页大小
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadFeeds(int page, int size);
}
