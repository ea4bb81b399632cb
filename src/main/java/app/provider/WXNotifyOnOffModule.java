/*
 * Keeps the WXNotifyOnOffView screen and passes a WXNotifyOnOffModel on as WXNotifyOnOffContract.
 * Both methods just return a reference they were given.
 */
package app.provider;

import app.contract.WXNotifyOnOffContract;
import app.contract.WXNotifyOnOffView;

import com.melridor.pos_cat.mvp.model.WXNotifyOnOffModel;

/**
 * WeChat notice switches module: holds the screen (WXNotifyOnOffView) and binds
 * WXNotifyOnOffModel to WXNotifyOnOffContract.
 */
public class WXNotifyOnOffModule {
    private final WXNotifyOnOffView view;

    public WXNotifyOnOffModule(WXNotifyOnOffView view) {
        this.view = view;
    }

    public WXNotifyOnOffView provideView() {
        return view;
    }

    /**
     * This is an identity cast; the model instance is exposed under its contract type.
     */
    public WXNotifyOnOffContract provideModel(WXNotifyOnOffModel model) {
        return model;
    }
}
