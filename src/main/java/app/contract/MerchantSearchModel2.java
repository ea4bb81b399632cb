package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for merchant search; status is a String while source and sortField are ints.
 */
public interface MerchantSearchModel2 extends IModel {

    /**
     * 搜索商户
     * @param keyword 关键字
     * @param status 状态
     * @param size 每页大小
     * @param source 来源
     * @param sortField 排序字段
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> searchMerchants(String keyword, String status, int size, int source, int sortField);
}
