package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 日志相关模型接口
 */
public interface LogModel extends IModel {

    /**
     * 获取操作日志
     * 
     * @param agentId
     * @param type
     * @param pageNum
     * @param pageSize
     * @return Observable<BaseJson> 包含日志列表的响应
     */
    Observable<BaseJson> queryLogs(Integer agentId, int type, int pageNum, int pageSize);
}
