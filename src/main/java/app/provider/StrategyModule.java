/*
 * Keeps a StrategyListView and passes a StrategyModel on as BankModel. Its package-private methods
 * are read by the factories in the same package.
 */
package app.provider;

import app.contract.BankModel;
import app.contract.StrategyListView;
import com.melridor.pos_cat.mvp.model.StrategyModel;

/**
 * Module of the strategy list: its view, and StrategyModel as the presenter's model.
 */
public class StrategyModule {
    private final StrategyListView view;

    public StrategyModule(StrategyListView view) {
        this.view = view;
    }

    /**
     * This is an identity cast to BankModel; the same instance is returned.
     */
    BankModel provideModel(StrategyModel model) {
        return model;
    }

    StrategyListView provideView() {
        return view;
    }
}
