/*
 * View contract for a removal flow. It shows user info and remove info with a string, signals
 * start, failure and success, and has its own loading pair and message call.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.RemoveInfoBean;

/**
 * 移除信息视图接口
 */
public interface RemoveInfoView extends IView {
    void showUserInfo(UserEntity userEntity);
    void showRemoveInfo(RemoveInfoBean removeInfoBean, String str);
    void onRemoveStart();
    void showRemoveFailed();
    void showRemoveSuccess();
    void showLoading2();
    void hideLoading2();
    void showMessage4(String str);
}
