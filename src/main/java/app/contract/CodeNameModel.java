/*
 * Single-query model contract that takes an int and a string amount and returns an Observable of
 * BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Code/Name 查询数据源接口
 */
public interface CodeNameModel extends IModel {
    Observable<BaseJson> fetchByCodeName(int remitType, String userRemitAmount);
}
