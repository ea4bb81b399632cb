package app.provider;

import app.contract.DetailModel;
import app.contract.ProfitsView;

import com.melridor.pos_cat.mvp.model.ProfitsDetailDayModel;

/**
 * Holds the screen's ProfitsView and binds ProfitsDetailDayModel to the DetailModel interface its presenter takes.
 */
public class ProfitsDetailDayAdapter2 {

    private final ProfitsView view;

    public ProfitsDetailDayAdapter2(ProfitsView view) {
        this.view = view;
    }

    /**
     * Same ProfitsDetailDayModel instance, typed as DetailModel; no copy or wrapper, so null
     * passes through.
     */
    DetailModel provideModel(ProfitsDetailDayModel model) {
        return model;
    }

    ProfitsView provideView() {
        return view;
    }
}
