package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for paged list data and single items, both selected by the same int type.
 */
public interface PageListModel extends IModel {

    /**
     * 加载指定页的列表数据
     * @param type 数据类型
     * @param keyword 关键字
     * @param page 页码
     * @param size 每页大小
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadPage(int type, String keyword, int page, int size);

    /**
     * 加载单个列表项
     * @param type 数据类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadItem(int type);
}
