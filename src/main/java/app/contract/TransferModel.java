/*
 * Model contract for a paged transfer list and for one transfer's detail by id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TransferModel extends IModel {
    Observable<BaseJson> queryTransferList(int page,int pageSize);
    Observable<BaseJson> queryTransferDetail(int id);
}
