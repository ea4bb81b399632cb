/*
 * Keeps the ShopView given at construction for provideView. provideModel returns the passed
 * FeedBackDetailModel itself, typed as ShopModel3, so the model is neither wrapped nor copied.
 */
package app.provider;

import app.contract.ShopModel3;
import app.contract.ShopView;

import com.melridor.pos_cat.mvp.model.FeedBackDetailModel;

/**
 * Holds the screen (ShopView) and binds FeedBackDetailModel to ShopModel3.
 */
public class FeedBackDetailModule {
    private final ShopView view;

    public FeedBackDetailModule(ShopView view) {
        this.view = view;
    }

    public ShopView provideView() {
        return view;
    }

    public ShopModel3 provideModel(FeedBackDetailModel model) {
        return model;
    }
}
