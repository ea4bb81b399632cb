package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the WeChat notice switches: sets the three switches (1 on, 0 off, -1 left as
 * it is).
 */
public interface WXNotifyOnOffContract extends IModel {
    /**
     * Pass -1 for a switch to keep. For example, (1, -1, 0) turns the first on, keeps the second
     * and turns the third off.
     */
    Observable<BaseJson> updateWxNotify(int benefitNotice, int realnameNotice, int machineMoveNotice);
}
