/*
 * Model contract with two requests that take no arguments, one for the current switch and one for
 * its history.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface SwitchModel2 extends IModel {

    /**
     * 获取当前切换信息
     */
    Observable<BaseJson> queryCurrentSwitch();
    
    /**
     * 获取历史切换记录
     */
    Observable<BaseJson> querySwitchHistory();
}
