/*
 * Keeps the view passed to the constructor and passes a MerchantRecordDetailModel on as a
 * CountModel. Neither method builds anything new.
 */
package app.provider;

import app.contract.MerchantRecordView;
import app.contract.CountModel;
import com.melridor.pos_cat.mvp.model.MerchantRecordDetailModel;

/**
 * Module of a screen: the view it was made with, and MerchantRecordDetailModel as its CountModel.
 */
public class MerchantRecordDetailModule {
    private final MerchantRecordView view;

    public MerchantRecordDetailModule(MerchantRecordView view) {
        this.view = view;
    }

    public MerchantRecordView provideView() {
        return view;
    }

    /**
     * Returns its argument unchanged, now seen through the CountModel interface.
     */
    public CountModel bindModel(MerchantRecordDetailModel model) {
        return model;
    }
}
