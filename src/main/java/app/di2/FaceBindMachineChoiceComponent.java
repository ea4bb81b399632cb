/*
 * Contract for injecting a FaceBindMachineChoiceActivity. Its Builder takes the app component and
 * a FaceBindMachineChoiceModule through setters, and build() returns the component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.FaceBindMachineChoiceModule;

import com.melridor.pos_cat.mvp.ui.activity.FaceBindMachineChoiceActivity;

/**
 * Component contract of FaceBindMachineChoiceActivity; the view is passed to setModule().
 */
public interface FaceBindMachineChoiceComponent {
    void inject(FaceBindMachineChoiceActivity activity);

    interface Builder {
        FaceBindMachineChoiceComponent build();

        Builder setModule(FaceBindMachineChoiceModule module);

        Builder setAppComponent(AppComponent appComponent);
    }
}
