/*
 * Model contract for registration. It submits the account, reads register info, and submits bank
 * and merchant details, each as an Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface RegisterModel2 extends IModel {

    Observable<BaseJson> submitRegister(String name, String phone, String password, String inviteCode, String address, String alipayCode);
    Observable<BaseJson> queryRegisterInfo();
    Observable<BaseJson> submitBankInfo(String region, String name, String idCard, String branch, String phone);
    /**
     * Every field is a String, including scale, month and rate.
     */
    Observable<BaseJson> submitMerchantInfo(String province, String city, String district, String address, String type,
                                            String scale, String month, String rate, String reason);
}
