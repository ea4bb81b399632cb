/*
 * Keeps a WorkAreaModelBinding as the view and passes a WorkAreaModel on as WorkAreaModel2. The
 * package-private methods serve the factories in app.provider.
 */
package app.provider;

import app.contract.WorkAreaModel2;
import app.contract.WorkAreaModelBinding;
import com.melridor.pos_cat.mvp.model.WorkAreaModel;

/**
 * Module of WorkAreaActivity: holds its view and binds WorkAreaModel as its model.
 */
public class WorkAreaModule {
    private final WorkAreaModelBinding view;

    public WorkAreaModule(WorkAreaModelBinding view) {
        this.view = view;
    }

    /**
     * This is an identity cast; no wrapping takes place.
     */
    WorkAreaModel2 asModel(WorkAreaModel model) {
        return model;
    }

    WorkAreaModelBinding getView() {
        return view;
    }
}
