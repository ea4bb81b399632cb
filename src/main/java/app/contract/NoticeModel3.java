package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 通知相关模型接口
 * 定义通知相关的数据操作方法
 */
public interface NoticeModel3 extends IModel {

    /**
     * 获取公告列表
     * @return Observable<BaseJson> 包含公告列表的响应
     */
    Observable<BaseJson> queryNotice(String jsonString);
}
