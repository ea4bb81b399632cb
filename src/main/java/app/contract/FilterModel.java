/*
 * Model contract that pairs a default fetch with no arguments with a filtered fetch that takes
 * many arguments.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 过滤条件和默认筛选模型接口
 */
public interface FilterModel extends IModel {
    Observable<BaseJson> fetchDefault();
    /**
     * Takes thirteen positional filters. The boxed Integer, Double and String filters accept null,
     * while the int filters always carry a value.
     */
    Observable<BaseJson> fetchFiltered(Integer pageIndex, String consumeDoubt, Integer searchKey, String consumeType, String remark, String status, Integer type, Integer dateType, int startTime, int endTime, Double amount2, int amount3, int remitReceivedAmountTotal);
}
