/*
 * Model contract whose one call takes an int carrying Retrofit's @Query key parentId and returns
 * an Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface ChildCategoryModel extends IModel {
    Observable<BaseJson> fetchChildCategories(@Query("parentId") int parentId);
}
