/*
 * Keeps a PurchaseGradeView and passes a PurchaseGradeModel on as PurchaseGradeContract. Both
 * methods return their stored or given reference unchanged.
 */
package app.provider;

import app.contract.PurchaseGradeContract;
import app.contract.PurchaseGradeView;
import com.melridor.pos_cat.mvp.model.PurchaseGradeModel;

/**
 * Module of PurchaseGradeActivity: holds its view and binds PurchaseGradeModel as its model.
 */
public class PurchaseGradeModule {
    private final PurchaseGradeView view;

    public PurchaseGradeModule(PurchaseGradeView view) {
        this.view = view;
    }

    /**
     * This is an identity cast; the factory depends on it to expose the model under its contract
     * type.
     */
    public PurchaseGradeContract asModel(PurchaseGradeModel model) {
        return model;
    }

    public PurchaseGradeView getView() {
        return view;
    }
}
