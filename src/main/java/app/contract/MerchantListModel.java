/*
 * Model contract for a paged merchant list and for one merchant's detail by id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 商户列表相关模型接口
 * 定义商户列表相关的数据操作方法
 */
public interface MerchantListModel extends IModel {
    /**
     * limit is passed as a String, unlike the int page.
     */
    Observable<BaseJson> queryMerchantList(int page,String limit,int orderNo,int type);
    Observable<BaseJson> queryMerchantDetail(int id);
}
