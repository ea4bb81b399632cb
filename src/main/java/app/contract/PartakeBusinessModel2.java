package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the business lines screen (PartakeBusinessModel): save the product order of a rule,
 * the rules with products, switch a product on or off.
 */
public interface PartakeBusinessModel2 extends IModel {
    Observable<BaseJson> queryBusiness(int category, String name);

    Observable<BaseJson> getData();

    Observable<BaseJson> queryBusinessPage(int currentPage, int pageSize);
}
