package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 客服相关模型接口
 * 定义客服相关的数据操作方法
 */
public interface ContactModel extends IModel {

    /**
     * 获取客服联系方式
     * @return Observable<BaseJson> 包含客服信息的响应
     */
    Observable<BaseJson> queryContact();

    /**
     * 设置默认联系人
     * @param merchantId 商户ID
     * @param contactId 联系人ID
     * @return Observable<BaseJson> 包含设置结果的响应
     */
    Observable<BaseJson> submitContact(String merchantId, String contactId);
}
