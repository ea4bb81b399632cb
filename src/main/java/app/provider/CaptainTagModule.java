/*
 * Keeps the CaptainTagView handed to its constructor and exposes CaptainTagModel as
 * CaptainTagModel2, so dependents see only the interface type.
 */
package app.provider;

import app.contract.CaptainTagModel2;
import app.contract.CaptainTagView;
import com.melridor.pos_cat.mvp.model.CaptainTagModel;

/**
 * Module of CaptainTagActivity: holds its view and binds CaptainTagModel as its model.
 */
public class CaptainTagModule {
    private final CaptainTagView view;

    public CaptainTagModule(CaptainTagView view) {
        this.view = view;
    }

    /**
     * Identity upcast: no copy or wrapper, the same model object comes back.
     */
    public CaptainTagModel2 asModel(CaptainTagModel model) {
        return model;
    }

    public CaptainTagView getView() {
        return view;
    }
}
