/*
 * Model contract that fetches one page, given its page number and size, as Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 分页数据源接口
 */
public interface PageModel extends IModel {
    Observable<BaseJson> fetchPage(int page, int size);
}
