package app.provider;

import app.contract.CommissionModel;
import app.contract.RankView;

import com.melridor.pos_cat.mvp.model.RankModel;

/**
 * Module of RankActivity: holds its view and binds RankModel as the presenter's model.
 */
public class RankModule {

    private final RankView view;

    public RankModule(RankView view) {
        this.view = view;
    }

    /**
     * Same RankModel instance, typed as CommissionModel; no wrapping, so null in gives null out.
     */
    CommissionModel bindModel(RankModel model) {
        return model;
    }

    RankView provideView() {
        return view;
    }
}
