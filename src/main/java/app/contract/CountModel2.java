/*
 * Model contract with a paged count query and a filtered list query, each returning
 * Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 统计数量和过滤列表数据源接口
 */
public interface CountModel2 extends IModel {
    Observable<BaseJson> fetchCounts(int currentPage, int pageSize);

    /**
     * consumeCount is a boxed Integer and can be null, while the other numeric filters are
     * primitives and always hold a value.
     */
    Observable<BaseJson> fetchFilteredList(int start, String keyword, Integer consumeCount, int remitFreezeAmount, int cashbackRemitCount);
}
