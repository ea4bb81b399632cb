/*
 * Model contract that loads one detail record by its int id as Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 详情页面模型接口
 */
public interface DetailModel2 extends IModel {
    Observable<BaseJson> loadDetail(int detailId);
}
