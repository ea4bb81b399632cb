package app.provider;

import app.contract.GTUploadContractRouter;
import app.contract.PeriodModel2;
import com.melridor.pos_cat.mvp.model.GTUploadModel;

/**
 * Module of the GT upload screen: the view it was made with, and GTUploadModel as its PeriodModel2.
 */
public class GTUploadModule {
    private final GTUploadContractRouter view;

    public GTUploadModule(GTUploadContractRouter view) {
        this.view = view;
    }

    public GTUploadContractRouter provideView() {
        return view;
    }

    /**
     * Returns the argument itself, typed as PeriodModel2. This compiles only while GTUploadModel
     * implements that interface.
     */
    public PeriodModel2 bindModel(GTUploadModel model) {
        return model;
    }
}
