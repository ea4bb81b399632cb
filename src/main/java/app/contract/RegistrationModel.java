package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for submitting a registration and checking one by mobile number.
 */
public interface RegistrationModel extends IModel {

    /**
     * 提交注册
     * @param province 省份
     * @param city 城市
     * @param district 区县
     * @param bankType 银行类型
     * @param addr 地址
     * @param acctName 账号名
     * @param acctNo 账号
     * @param bankName 银行名称
     * @param mobile 手机号
     * @param accountType 账户类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> submitRegistration(int province, int city, int district, int bankType, String addr,
                                             String acctName, String acctNo, String bankName, String mobile,
                                             int accountType);

    /**
     * 检查注册
     * @param mobile 手机号
     * @param type 类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> checkRegistration(String mobile, int type);
}
