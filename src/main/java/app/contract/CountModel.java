package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for count statistics, filtered only by the year.
 */
public interface CountModel extends IModel {

    /**
     * 加载数量统计
     * @param year 年份
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadCount(int year);
}
