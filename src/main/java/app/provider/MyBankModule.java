package app.provider;

import app.contract.CardModel2;
import app.contract.BankView;

import com.melridor.pos_cat.mvp.model.MyBankModel;

/**
 * Holds the screen's BankView and binds MyBankModel to the CardModel2 interface its presenter takes.
 */
public class MyBankModule {

    private final BankView view;

    public MyBankModule(BankView view) {
        this.view = view;
    }

    /**
     * Same MyBankModel object back, typed as CardModel2; no wrapping, so null in gives null out.
     */
    CardModel2 provideModel(MyBankModel model) {
        return model;
    }

    BankView provideView() {
        return view;
    }
}
