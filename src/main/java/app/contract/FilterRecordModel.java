/*
 * Model contract with one filtered record query. It takes seven positional arguments, four of them
 * strings, and returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 过滤记录数据源接口
 */
public interface FilterRecordModel extends IModel {
    Observable<BaseJson> fetchRecordsByFilter(int pageNum, String status, int machineIsChecked, int remitFreezeAmount, String payNo, String id, String keyword);
}
