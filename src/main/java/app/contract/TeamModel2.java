/*
 * Model contract for a paged team list over a start date, an end date and a terminal type.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TeamModel2 extends IModel {
    public Observable<BaseJson> queryTeamList(int pageNum, String startDate, String endDate, int terminalType);
}
