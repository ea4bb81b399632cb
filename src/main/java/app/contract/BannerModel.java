/*
 * Model contract that looks up banner data by a numeric id and returns it as an Observable of
 * BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Banner 数据源接口
 */
public interface BannerModel extends IModel {
    Observable<BaseJson> fetchBannerById(int id);
}
