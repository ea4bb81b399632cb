/*
 * Model contract for a paged invite list filtered by level and type.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface InviteModel2 extends IModel {
    Observable<BaseJson> queryInviteList(int level, int type, int pageNum, int pageSize);
}
