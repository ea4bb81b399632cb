package app.di2;

import app.component.AppComponent;
import app.contract.EmptyView;

import com.melridor.pos_cat.mvp.ui.fragment.FaceAddMerchantBasicsFragment;

/**
 * Injects FaceAddMerchantBasicsFragment; built with the app component and the fragment as view.
 */
public interface FaceAddMerchantBasicsComponent {
    void inject(FaceAddMerchantBasicsFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The fragment is passed as an EmptyView; both setters return the builder for chaining.
         */
        Builder view(EmptyView view);

        FaceAddMerchantBasicsComponent build();
    }
}
