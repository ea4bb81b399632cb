/*
 * Model contract with four independent queries: a summary, a lookup by name, a detail by int
 * status, and a keyword search that takes orderId. Each returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 详情查询相关模型接口
 */
public interface DetailQueryModel extends IModel {
    Observable<BaseJson> fetchSummary();
    Observable<BaseJson> fetchByName(String name);
    Observable<BaseJson> fetchDetail(int status);
    Observable<BaseJson> fetchByKeyword(String orderId);
}
