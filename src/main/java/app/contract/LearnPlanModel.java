/*
 * Model contract that fetches one learn plan by a keyword string, or all plans, each as an
 * Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface LearnPlanModel extends IModel {
    Observable<BaseJson> fetchLearnPlan(String keyword);

    Observable<BaseJson> fetchLearnPlans();
}
