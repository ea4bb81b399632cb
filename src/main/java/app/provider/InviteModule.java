/*
 * Keeps the ErrorView2 given at construction for provideView, which InviteViewFactory reads.
 * provideModel, used by InviteFactory, returns the passed InviteModel itself as a ShopModel2.
 */
package app.provider;

import app.contract.ShopModel2;
import app.contract.ErrorView2;

import com.melridor.pos_cat.mvp.model.InviteModel;

/**
 * Holds the screen (ErrorView2) and binds InviteModel to ShopModel2.
 */
public class InviteModule {
    private final ErrorView2 view;

    public InviteModule(ErrorView2 view) {
        this.view = view;
    }

    public ErrorView2 provideView() {
        return view;
    }

    public ShopModel2 provideModel(InviteModel model) {
        return model;
    }
}
