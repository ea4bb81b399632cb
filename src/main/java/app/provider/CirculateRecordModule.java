/*
 * Holds the BaseLoadingView given at construction and exposes CirculateRecordModel as
 * CirculateRecordModel2 for injection.
 */
package app.provider;

import app.contract.CirculateRecordModel2;
import app.contract.BaseLoadingView;
import com.melridor.pos_cat.mvp.model.CirculateRecordModel;

/**
 * Module of CirculateRecordActivity: holds its view and binds CirculateRecordModel as its model.
 */
public class CirculateRecordModule {
    private final BaseLoadingView view;

    public CirculateRecordModule(BaseLoadingView view) {
        this.view = view;
    }

    /**
     * Pure upcast; the model is returned as is, with no copy.
     */
    public CirculateRecordModel2 asModel(CirculateRecordModel model) {
        return model;
    }

    public BaseLoadingView getView() {
        return view;
    }
}
