/*
 * Model contract with five item queries: a single item, options, a start–end range, all items, and
 * one page by number and size. All of them return Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 项目分页数据源接口
 */
public interface ItemModel extends IModel {
    Observable<BaseJson> fetchItem(int orderRemitAmount);
    Observable<BaseJson> fetchOptions(int consumeCount);
    Observable<BaseJson> fetchRangeItems(int start, int end);
    Observable<BaseJson> fetchAllItems();
    Observable<BaseJson> fetchPagedItems(int pageNum, int pageSize);
}
