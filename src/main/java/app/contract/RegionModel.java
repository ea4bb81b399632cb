package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for regions over a date range and for the child regions of a parent id.
 */
public interface RegionModel extends IModel {

    /**
     * 加载地区列表
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadRegion(int beginDate, int endDate);

    /**
     * 加载子地区
     * @param parentId 父ID
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadRegionChildren(int parentId);
}
