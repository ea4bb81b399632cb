/*
 * Model contract with three device queries, and only queryDeviceList takes filters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface DeviceModel3 extends IModel {
    /**
     * status is a boxed Integer and may be null, while the other filters are primitives and always
     * carry a value.
     */
    Observable<BaseJson> queryDeviceList(
                                         int page, int pageSize, int type, String sn, Integer status, int order, int machineId);

    Observable<BaseJson> queryDeviceAll( );

    Observable<BaseJson> queryDeviceSummary( );
}
