package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for detail data selected by an int type.
 */
public interface DetailModel extends IModel {

    /**
     * 加载详情数据
     * @param type 数据类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadDetail(int type);
}
