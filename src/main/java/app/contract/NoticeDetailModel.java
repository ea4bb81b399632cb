package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 通知详情相关模型接口
 * 定义通知详情相关的数据操作方法
 */
public interface NoticeDetailModel extends IModel {

    /**
     * 获取通知详情
     * @return Observable<BaseJson> 包含通知详情的响应
     */
    Observable<BaseJson> queryNoticeDetail(String jsonString);
}
