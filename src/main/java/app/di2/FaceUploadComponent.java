package app.di2;

import app.component.AppComponent;
import app.contract.AgreementView;

import com.melridor.pos_cat.mvp.ui.activity.FaceUploadActivity;

/**
 * Injects FaceUploadActivity; built with the app component and the activity as view.
 */
public interface FaceUploadComponent {
    void inject(FaceUploadActivity activity);

    /**
     * This builder is named FaceUploadComponentBuilder, not Builder. view takes the activity typed
     * as AgreementView.
     */
    interface FaceUploadComponentBuilder {
        FaceUploadComponentBuilder view(AgreementView view);

        FaceUploadComponentBuilder appComponent(AppComponent appComponent);

        FaceUploadComponent build();
    }
}
