/*
 * View contract showing a UserEntity together with an untyped Object argument.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.app.base.UserEntity;

public interface UserInfoView extends IView {
    void showUserInfo(UserEntity userEntity, Object obj);
}
