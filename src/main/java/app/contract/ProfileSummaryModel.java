/*
 * Model contract with a single request, which takes no arguments, for the profile summary.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileSummaryModel extends IModel {

    public Observable<BaseJson> queryProfileSummary();
}
