package app.di2;

import app.component.AppComponent;
import app.contract.StatusView;

import com.melridor.pos_cat.mvp.ui.activity.FaceAgreementActivity;

/**
 * Injects FaceAgreementActivity; built with the app component and the activity as view.
 */
public interface FaceAgreementComponent {
    void inject(FaceAgreementActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the activity as a StatusView, not a module object.
         */
        Builder faceAgreementModule(StatusView view);

        FaceAgreementComponent build();
    }
}
