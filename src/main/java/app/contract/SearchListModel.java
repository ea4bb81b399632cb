/*
 * Model contract with two list queries, each starting with a boolean argument and returning
 * Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 搜索列表数据源接口
 */
public interface SearchListModel extends IModel {
    Observable<BaseJson> fetchSearchList(boolean flag, int pageType, String status, int pageNum);
    /**
     * The string message sits between the boolean and three int arguments, and the ints must be
     * passed in their declared order.
     */
    Observable<BaseJson> fetchFilteredList(boolean refresh, String msg, int startRow, int endRow, int pageSize);
}
