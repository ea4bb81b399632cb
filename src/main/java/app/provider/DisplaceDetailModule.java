/*
 * Holds the DisplaceDetailView given at construction and exposes DisplaceDetailModel as
 * DisplaceDetailModel2; DisplaceDetailProvidesFactory and DisplaceDetailViewFactory read these
 * through asModel and getView.
 */
package app.provider;

import app.contract.DisplaceDetailModel2;
import app.contract.DisplaceDetailView;
import com.melridor.pos_cat.mvp.model.DisplaceDetailModel;

/**
 * Module of DisplaceDetailActivity: holds its view and binds DisplaceDetailModel as its model.
 */
public class DisplaceDetailModule {
    private final DisplaceDetailView view;

    public DisplaceDetailModule(DisplaceDetailView view) {
        this.view = view;
    }

    /**
     * No conversion happens; null in gives null out.
     */
    public DisplaceDetailModel2 asModel(DisplaceDetailModel model) {
        return model;
    }

    public DisplaceDetailView getView() {
        return view;
    }
}
