/*
 * Model contract that fetches records by an int type, a direction string, and begin and end
 * bounds.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 记录数据源接口
 */
public interface RecordModel extends IModel {
    Observable<BaseJson> fetchRecords(int type, String direction, int begin, int end);
}
