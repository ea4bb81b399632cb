/*
 * Model contract with a search results query and a suggestions query, both returning
 * Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 搜索列表模型接口
 */
public interface SearchModel2 extends IModel {
    Observable<BaseJson> fetchSearchResults(int begin, String orderStartTime, int page, int pageSize);

    Observable<BaseJson> fetchSuggestions(int pageNum, String errorMsg);
}
