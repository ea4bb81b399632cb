/*
 * Keeps an HFMerchantRecordView and exposes HFMerchantRecordModel as HFMerchantRecordModel2;
 * HFMerchantRecordViewFactory and HfMerchantRecordFactory read them through provideView and
 * provideModel.
 */
package app.provider;

import app.contract.HFMerchantRecordModel2;
import app.contract.HFMerchantRecordView;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordModel;

/**
 * Module of HFMerchantRecordActivity: holds its view and binds HFMerchantRecordModel as its model.
 */
public class HFMerchantRecordModule {
    private final HFMerchantRecordView view;

    public HFMerchantRecordModule(HFMerchantRecordView view) {
        this.view = view;
    }

    /**
     * Identity return, so a null argument gives null.
     */
    public HFMerchantRecordModel2 provideModel(HFMerchantRecordModel model) {
        return model;
    }

    public HFMerchantRecordView provideView() {
        return view;
    }
}
