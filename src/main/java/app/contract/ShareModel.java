package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for share records; the two calls order their arguments differently.
 */
public interface ShareModel extends IModel {

    /**
     * 加载分享记录
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param page 页码
     * @param size 每页大小
     * @param payType 支付类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadShares(int beginDate, int endDate, int page, int size, int payType);

    /**
     * 加载分享记录明细
     * @param page 页码
     * @param keyword 关键字
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadShareRecords(int page, String keyword, int beginDate, int endDate);
}
