package app.di2;

import app.component.AppComponent;
import app.contract.AddMerchantChoiceView;

import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantChoiceActivity;

/**
 * Injects FaceAddMerchantChoiceActivity; built with the app component and the activity as view.
 */
public interface FaceAddMerchantChoiceComponent {
    /**
     * Named injectFaceAddMerchantChoiceActivity, not inject, so callers must use this exact name.
     */
    void injectFaceAddMerchantChoiceActivity(FaceAddMerchantChoiceActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the view, typed AddMerchantChoiceView, despite the module-style name.
         */
        Builder faceAddMerchantChoiceModule(AddMerchantChoiceView view);

        FaceAddMerchantChoiceComponent build();
    }
}
