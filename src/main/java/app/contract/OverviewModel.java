/*
 * Model contract that fetches overview data between startRow and endRow as Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 概览数据源接口
 */
public interface OverviewModel extends IModel {
    Observable<BaseJson> fetchOverview(int startRow, int endRow);
}
