/*
 * Keeps the HFMerchantRecordDetailView given at construction and returns it from provideView.
 * provideModel hands back the passed HFMerchantRecordDetailModel itself, typed as
 * HFMerchantRecordDetailModel2.
 */
package app.provider;

import app.contract.HFMerchantRecordDetailModel2;
import app.contract.HFMerchantRecordDetailView;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordDetailModel;

/**
 * Module of HFMerchantRecordDetailActivity: holds its view and binds HFMerchantRecordDetailModel as its model.
 */
public class HFMerchantRecordDetailModule {
    private final HFMerchantRecordDetailView view;

    public HFMerchantRecordDetailModule(HFMerchantRecordDetailView view) {
        this.view = view;
    }

    /**
     * This is a plain upcast: the caller gets the very same instance back, not a copy, so any
     * state it holds is shared.
     */
    public HFMerchantRecordDetailModel2 provideModel(HFMerchantRecordDetailModel model) {
        return model;
    }

    public HFMerchantRecordDetailView provideView() {
        return view;
    }
}
