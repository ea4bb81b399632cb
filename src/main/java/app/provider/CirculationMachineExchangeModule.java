/*
 * Keeps the ProductView2 passed to its constructor for later retrieval through getDelegate, and
 * bindCirculationMachineExchangeModel hands back the given CirculationMachineExchangeModel
 * unchanged, typed as BalanceModel2.
 */
package app.provider;

import app.contract.BalanceModel2;
import app.contract.ProductView2;

import com.melridor.pos_cat.mvp.model.CirculationMachineExchangeModel;

public class CirculationMachineExchangeModule {
    private ProductView2 delegate;

    public CirculationMachineExchangeModule(ProductView2 circulationMachineExchangePresenter2) {
        this.delegate = circulationMachineExchangePresenter2;
    }

    public BalanceModel2 bindCirculationMachineExchangeModel(CirculationMachineExchangeModel model) {
        return model;
    }

    public ProductView2 getDelegate() {
        return delegate;
    }
}
