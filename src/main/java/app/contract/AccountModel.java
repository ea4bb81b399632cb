package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for binding an account and querying it with a type and credentials.
 */
public interface AccountModel extends IModel {

    /**
     * 绑定账户
     * @param account 账户
     * @param password 密码
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> bindAccount(String account, String password);

    /**
     * 查询账户信息
     * @param type 类型
     * @param account 账户
     * @param password 密码
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryAccount(int type, String account, String password);
}
