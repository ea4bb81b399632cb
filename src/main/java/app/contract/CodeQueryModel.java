/*
 * Model contract with a lookup by code, int type and type name, and a paged query. Both return an
 * RxJava Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 代码查询模型接口
 */
public interface CodeQueryModel extends IModel {
    Observable<BaseJson> queryByCode(String code, int type, String typeName);
    Observable<BaseJson> queryPage(int page, String orderType, String orderMonth, String orderDay);
}
