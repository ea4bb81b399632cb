/*
 * Model contract with a paged report query and a fetch for the latest report that takes no
 * arguments.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 报表数据源接口
 */
public interface ReportModel3 extends IModel {
    /**
     * Takes nine positional arguments, eight of them int and only orderNo a string, so the
     * compiler cannot catch swapped ints.
     */
    Observable<BaseJson> fetchReportPage(int begin, String orderNo, int status, int userType, int partnerType, int pageSize, int page, int id, int remitSuccessfulFee);
    Observable<BaseJson> fetchLatest();
}
