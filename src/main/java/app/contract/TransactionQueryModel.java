/*
 * Model contract with one transaction query that takes a boolean plus six ints, including year,
 * month and day, and returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 交易数据查询模型接口
 */
public interface TransactionQueryModel extends IModel {
    Observable<BaseJson> queryTransactions(boolean needShow, int type, int flag, int page, int year, int month, int day);
}
