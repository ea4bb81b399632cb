/*
 * Declares how PartakeBusinessActivity is injected, and a chained builder that needs the
 * activity's view and the app component before build().
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PartakeBusinessView;

import com.melridor.pos_cat.mvp.ui.activity.PartakeBusinessActivity;

/**
 * Injection contract for PartakeBusinessActivity; PartakeBusinessComponentImpl builds it.
 */
public interface PartakeBusinessComponent {
    void inject(PartakeBusinessActivity activity);

    interface Builder {
        /**
         * Each setter returns a Builder, so calls can be chained.
         */
        Builder setModule(PartakeBusinessView module);

        Builder setAppComponent(AppComponent appComponent);

        PartakeBusinessComponent build();
    }
}
