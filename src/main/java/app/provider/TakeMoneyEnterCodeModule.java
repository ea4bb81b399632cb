package app.provider;

import app.contract.LocationModel;
import app.contract.SettingView2;

import com.melridor.pos_cat.mvp.model.TakeMoneyEnterCodeModel;

/**
 * Holds the screen's SettingView2 and binds TakeMoneyEnterCodeModel to the LocationModel interface its presenter takes.
 */
public class TakeMoneyEnterCodeModule {

    private final SettingView2 view;

    public TakeMoneyEnterCodeModule(SettingView2 view) {
        this.view = view;
    }

    /**
     * No adapter is built: LocationModel calls land on this same TakeMoneyEnterCodeModel instance.
     */
    LocationModel provideModel(TakeMoneyEnterCodeModel model) {
        return model;
    }

    SettingView2 provideView() {
        return view;
    }
}
