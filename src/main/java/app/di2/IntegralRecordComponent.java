/*
 * Contract for injecting IntegralRecordActivity. The Builder takes the app component through
 * setAppComponent and an IntegralRecordModule through setModule, and build() returns the
 * component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.IntegralRecordModule;

import com.melridor.pos_cat.mvp.ui.activity.IntegralRecordActivity;

/**
 * Injects IntegralRecordActivity; built by the builder of its implementation.
 */
public interface IntegralRecordComponent {
    void inject(IntegralRecordActivity target);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(IntegralRecordModule view);

        IntegralRecordComponent build();
    }
}
