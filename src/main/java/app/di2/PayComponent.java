/*
 * Declares injection of a PayActivity and a chaining Builder taking a PayView and an AppComponent
 * before build.
 */
package app.di2;

import app.contract.PayView;

import com.melridor.pos_cat.mvp.ui.activity.PayActivity;
import app.component.AppComponent;

public interface PayComponent {

    void inject(PayActivity activity);

    interface Builder {
        Builder setPayView(PayView payView);

        Builder setAppComponent(AppComponent appComponent);

        PayComponent build();
    }
}
