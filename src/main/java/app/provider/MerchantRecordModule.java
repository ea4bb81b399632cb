package app.provider;

import app.contract.MerchantRecordView4;
import app.contract.BalanceModel3;
import com.melridor.pos_cat.mvp.model.MerchantRecordModel;

/**
 * Module of a screen: the view it was made with, and MerchantRecordModel as its BalanceModel3.
 */
public class MerchantRecordModule {
    private final MerchantRecordView4 view;

    public MerchantRecordModule(MerchantRecordView4 view) {
        this.view = view;
    }

    public MerchantRecordView4 provideView() {
        return view;
    }

    /**
     * Returns the model passed in, typed as BalanceModel3. MerchantRecordModel must keep
     * implementing that interface.
     */
    public BalanceModel3 bindModel(MerchantRecordModel model) {
        return model;
    }
}
