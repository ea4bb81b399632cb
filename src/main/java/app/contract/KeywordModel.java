/*
 * Model contract that searches by a single keyword string and returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 关键字搜索数据源接口
 */
public interface KeywordModel extends IModel {
    Observable<BaseJson> searchByKeyword(String keyword);
}
