/*
 * One callback that passes an UpdateInfoBean to the screen.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;

public interface UpdateView extends IView {
    /** 更新信息 */
    void showUpdateInfo(UpdateInfoBean updateInfo);
}
