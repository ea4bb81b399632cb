/*
 * Keeps a ProfitsView and passes a ProfitsDetailDayModel on as DetailModel. Its package-private
 * methods are meant for the factories in the same package.
 */
package app.provider;

import app.contract.DetailModel;
import app.contract.ProfitsView;

import com.melridor.pos_cat.mvp.model.ProfitsDetailDayModel;

/**
 * Holds the screen's ProfitsView and binds ProfitsDetailDayModel to the DetailModel interface its presenter takes.
 */
public class ProfitsDetailDayModule {

    private final ProfitsView view;

    public ProfitsDetailDayModule(ProfitsView view) {
        this.view = view;
    }

    /**
     * Returns the model argument itself, typed as DetailModel.
     */
    DetailModel provideModel(ProfitsDetailDayModel model) {
        return model;
    }

    ProfitsView provideView() {
        return view;
    }
}
