package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the partner list (MyPartnerModel): one page of sub-partners; -1 leaves a filter out.
 */
public interface MyPartnerContract extends IModel {
    /**
     * Pass -1 in a filter argument to leave it out. pageNum and pageSize page the result.
     */
    Observable<BaseJson> fetchPartners(int productId, String keyword, int type, int sortType, int screen,
                                       int status, int pageNum, int pageSize, int productTypeId);
}
