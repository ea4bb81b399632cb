package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for paged data, items, ranges and period data.
 */
public interface ListDataModel extends IModel {

    /**
     * 加载分页数据
     * @param page 页码
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadPageData(int page);

    /**
     * 加载列表项
     * @param page 页码
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadItems(int page);

    /**
     * 加载范围数据
     * @param start 起始值
     * @param end 结束值
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadRange(int start, int end);

    /**
     * 加载周期数据
     * @param period 周期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadByPeriod(int period);
}
