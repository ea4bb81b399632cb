package app.provider;

import app.contract.CounterModel;
import app.contract.ShopTypeView;

import com.melridor.pos_cat.mvp.model.ShopModel;

/**
 * Holds the shop screen's view and binds ShopModel to CounterModel (ShopFactory, ShopViewFactory).
 */
public class ShopModule {

    private final ShopTypeView view;

    public ShopModule(ShopTypeView view) {
        this.view = view;
    }

    /**
     * Returns the same ShopModel typed as CounterModel. It is package-private, so only
     * app.provider can call it.
     */
    CounterModel adapt(ShopModel model) {
        return model;
    }

    ShopTypeView getModule() {
        return view;
    }
}
