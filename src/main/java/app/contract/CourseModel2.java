/*
 * Model contract with three course queries, each returning an Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 课程模型数据源接口
 */
public interface CourseModel2 extends IModel {
    Observable<BaseJson> fetchCourseTypes(Integer pageIndex, Integer pageSize);

    /**
     * Takes ten positional arguments, six of them strings, so callers must keep this exact order
     * because the compiler cannot catch swapped strings.
     */
    Observable<BaseJson> fetchCourses(int status, int price, int category, String searchKey, Integer type, String rechargeMonth, String address, String merchantNo, String machineNo, String consumeDoubt);

    /**
     * startRow and endRow are boxed Integers and may be null; the remaining int arguments cannot
     * be null.
     */
    Observable<BaseJson> fetchCourseDetail(Integer startRow, Integer endRow, int remitReceivedAmountTotal, int pageSize, int total, String consumeDoubt);
}
