package app.provider;

import app.contract.PurchaseGradeContract;
import app.contract.PurchaseGradeView;
import com.melridor.pos_cat.mvp.model.PurchaseGradeModel;

/**
 * Module of PurchaseGradeActivity: holds its view and binds PurchaseGradeModel as its model.
 */
public class PurchaseGradePresenter2 {
    private final PurchaseGradeView view;

    public PurchaseGradePresenter2(PurchaseGradeView view) {
        this.view = view;
    }

    /**
     * Same PurchaseGradeModel instance, typed as PurchaseGradeContract; no copy or wrapper, so
     * null passes through.
     */
    public PurchaseGradeContract asModel(PurchaseGradeModel model) {
        return model;
    }

    public PurchaseGradeView getView() {
        return view;
    }
}
