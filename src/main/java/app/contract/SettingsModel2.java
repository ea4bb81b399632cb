/*
 * Model contract with two fetches that take no arguments (defaults and settings), a lookup by a
 * type string and an int, and a report query.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 设置与报表相关模型接口
 */
public interface SettingsModel2 extends IModel {
    Observable<BaseJson> fetchDefaults();
    Observable<BaseJson> fetchSettings();

    Observable<BaseJson> fetchByType(String type, int i);

    /**
     * Six of the seven report arguments are strings, so the compiler does not check their order.
     */
    Observable<BaseJson> fetchReport(String remark, String consumeStatus, String type, String settlementStatus, String remitSuccessfulFee, int remitFreezeAmount, String generatePartnerType);
}
