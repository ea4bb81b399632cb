package app.provider;

import app.contract.BankListView;
import app.contract.CodeModel;

import com.melridor.pos_cat.mvp.model.IdentifyBankModel;

/**
 * Holds the bank card screen (BankListView) and binds IdentifyBankModel to CodeModel.
 */
public class IdentifyBankModule {
    private final BankListView view;

    public IdentifyBankModule(BankListView view) {
        this.view = view;
    }

    public BankListView provideView() {
        return view;
    }

    /**
     * Returns the argument itself, typed as CodeModel. This compiles only while IdentifyBankModel
     * implements CodeModel.
     */
    public CodeModel provideModel(IdentifyBankModel model) {
        return model;
    }
}
