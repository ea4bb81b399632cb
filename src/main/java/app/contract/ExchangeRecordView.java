/*
 * View contract for exchange records and point records: a presenter shows a count, ids, names,
 * record lists, one detail with its address bean, point-record addresses, team info with an
 * Android Bundle, or an empty state, and can hide the exchange section.
 */
package app.contract;

import android.os.Bundle;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ExchangePointRecordBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangePointRecordPageAddressBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageDetailBean;
import com.melridor.pos_cat.mvp.model.entity.XinTeamNewInfoBean;

import java.util.List;

public interface ExchangeRecordView extends IView {
    void hideExchange();

    void showExchangeCount(int count);

    /**
     * The detail and its address bean arrive in the same call, so the view always gets both
     * together.
     */
    void showExchangeDetail(ExchangeRecordPageDetailBean detail, ExchangeRecordPageAddressBean address);

    void showExchangeEmpty();

    void showExchangeIds(List<Integer> infoList);

    void showExchangeNames(List<String> nameList);

    void showExchangeRecords(List<ExchangeRecordPageBean> recordList);

    /**
     * The address strings and the ExchangePointRecordPageAddressBean arrive in one call.
     */
    void showPointRecordAddresses(List<String> addressList, ExchangePointRecordPageAddressBean address);

    void showPointRecordList(List<ExchangePointRecordBean> showPointRecordList);

    void showTeamInfo(XinTeamNewInfoBean data, Bundle bundle);
}
