/*
 * Model contract with a fetch by id, keyword and page, and a query by keyword and three ints.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TeamModel extends IModel {
    Observable<BaseJson> fetchTeam(int id, String keyword, int page);

    Observable<BaseJson> queryTeam(String keyword, int first, int second, int third);
}
