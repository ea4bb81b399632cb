/*
 * Connects an AppComponent and a TransferMerchantModule, both demanded by build(), into the
 * presenter for TransferMerchantActivity. The view is read from the module once during
 * construction. The model is made lazily and receives its Gson and Application through field
 * injection before it is cached. inject() then hands the one cached presenter to the activity.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PaymentModel2;
import app.contract.RefreshView;
import app.injection.TransferMerchantPresenterFactory;
import app.provider.TransferMerchantModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TransferMerchantModel;
import com.melridor.pos_cat.mvp.model.TransferMerchantModelMembersInjector;
import com.melridor.pos_cat.mvp.presenter.TransferMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.activity.TransferMerchantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * TransferMerchantComponent made by hand: the module's view, a TransferMerchantModel with the app's
 * Gson and Application, and a TransferMerchantPresenter, each once per built component.
 */
public final class TransferMerchantComponentImpl implements TransferMerchantComponent {
    /**
     * Cached through DoubleCheck, so all inject() calls share one presenter.
     */
    private final Provider<TransferMerchantPresenter> presenterProvider;

    private TransferMerchantComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // The whole lambda runs at most once, on the first request, and the cached result is the
        // fully injected model.
        Provider<PaymentModel2> model = DoubleCheck.provider(() -> {
            TransferMerchantModel m = new TransferMerchantModel(app.getRepositoryManager());
            // Fields are set right after construction and before the model is returned, so no
            // caller gets it without Gson or Application.
            TransferMerchantModelMembersInjector.injectMGson(m, app.getGson());
            TransferMerchantModelMembersInjector.injectMApplication(m, app.getApplication());
            return m;
        });
        // provideView() is invoked once here; the presenter factory later receives this captured
        // view.
        RefreshView view = builder.module.provideView();
        // The helper references query the app component whenever the factory calls them.
        presenterProvider = DoubleCheck.provider(TransferMerchantPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TransferMerchantActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TransferMerchantModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TransferMerchantModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TransferMerchantComponentImpl build() {
            // The app component check precedes the module check, which fixes the message shown if
            // both are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(TransferMerchantModule.class.getCanonicalName() + " must be set");
            }
            return new TransferMerchantComponentImpl(this);
        }
    }
}
