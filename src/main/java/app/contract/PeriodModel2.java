/*
 * Model contract with period queries: daily by a page range, and weekly, yearly, quarterly and
 * hourly by two int arguments. It also has a filtered record query.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 周期查询数据源接口
 */
public interface PeriodModel2 extends IModel {
    Observable<BaseJson> fetchDaily(int startPage, int endPage);
    Observable<BaseJson> fetchWeekly(int partnerType, int remitType);
    Observable<BaseJson> fetchYearly(int partnerType, int remitType);
    Observable<BaseJson> fetchQuarterly(int partnerType, int remitType);
    Observable<BaseJson> fetchHourly(int partnerType, int remitType);
    /**
     * status is a boxed Integer and may be null; the other int arguments cannot be null.
     */
    Observable<BaseJson> fetchFilteredRecords(Integer status, int userType, String businessName, int partnerId);
}
