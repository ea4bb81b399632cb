/*
 * Keeps a HomeDataView and offers DataModel under the MerchantStatsModel type, so code needing
 * either gets it from one module instance.
 */
package app.provider;

import app.contract.HomeDataView;
import app.contract.MerchantStatsModel;

import com.melridor.pos_cat.mvp.model.DataModel;

/**
 * DataFragment's module: holds the fragment's HomeDataView and binds DataModel to the
 * MerchantStatsModel interface its presenter takes.
 */
public class DataModule {

    private final HomeDataView view;

    public DataModule(HomeDataView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged; only the declared type differs.
     */
    public MerchantStatsModel provideModel(DataModel model) {
        return model;
    }

    public HomeDataView provideView() {
        return view;
    }
}
