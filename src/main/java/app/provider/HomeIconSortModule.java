/*
 * Keeps a HomeIconSortView and exposes HomeIconSortModel as HomeIconSortModel2. Both methods are
 * package-private, so only code in app.provider can call them.
 */
package app.provider;

import app.contract.HomeIconSortModel2;
import app.contract.HomeIconSortView;
import com.melridor.pos_cat.mvp.model.HomeIconSortModel;

/**
 * Module of HomeIconSortActivity: holds its view and binds HomeIconSortModel as its model.
 */
public class HomeIconSortModule {
    private final HomeIconSortView view;

    public HomeIconSortModule(HomeIconSortView view) {
        this.view = view;
    }

    /**
     * Returns the argument itself; only the static type changes.
     */
    HomeIconSortModel2 asModel(HomeIconSortModel model) {
        return model;
    }

    HomeIconSortView getView() {
        return view;
    }
}
