package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for shop data filtered by a keyword; the call takes no paging.
 */
public interface ShopModel2 extends IModel {

    /**
     * 加载店铺数据
     * @param keyword 关键字
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadShop(String keyword);
}
