/*
 * Model contract that submits a merchant with name, phone, address, sn and type. It also queries
 * merchants by invite code, in full, or by page.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface MerchantModel2 extends IModel {
    Observable<BaseJson> submitMerchant(String name, String phone, String address, String sn, int type);
    Observable<BaseJson> queryMerchantByCode(String inviteCode, int type, int pageNum, int pageSize);
    Observable<BaseJson> queryMerchantAll();
    Observable<BaseJson> queryMerchantPage(int page, int pageSize);
}
