package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for the paged agent list; the caller supplies both page and size.
 */
public interface AgentModel extends IModel {

    /**
     * 加载代理商列表
     * @param page 页码
     * @param size 每页大小
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadAgents(int page, int size);
}
