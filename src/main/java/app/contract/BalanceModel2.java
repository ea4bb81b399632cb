/*
 * Model contract for one paged balance query.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface BalanceModel2 extends IModel {

    /**
     * availableType is a boxed Integer, so null can be passed, unlike the int filters.
     */
    Observable<BaseJson> queryBalance(int page, int pageSize, int status, int type, String startTime, Integer availableType);
}
