/*
 * Produces one WalletProfitDetailPresenter per component for WalletProfitDetailActivity. The
 * constructor sets up a lazy, memoized model provider over the app component's repository manager
 * and reads the module's view once. It hands both, with four app-component accessors, to a
 * memoized presenter factory. The builder takes the app component and the module, and build
 * refuses to proceed until both are present.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ProductModel;
import app.contract.WalletDetailView;
import app.injection.WalletProfitDetailPresenterFactory;
import app.provider.WalletProfitDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletProfitDetailModel;
import com.melridor.pos_cat.mvp.presenter.WalletProfitDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletProfitDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds WalletProfitDetailPresenter for WalletProfitDetailActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class WalletProfitDetailComponent {
    private final Provider<WalletProfitDetailPresenter> presenterProvider;

    private WalletProfitDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<ProductModel> modelProvider = DoubleCheck.provider(() -> new WalletProfitDetailModel(appComponent.getRepositoryManager()));
        // Read eagerly at construction, so the module's view is fixed when build returns, while
        // the model waits for the first inject.
        WalletDetailView view = builder.module.provideView();
        // A plain lambda suffices because the view is already captured; it returns the same object
        // on every call.
        Provider<WalletDetailView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(WalletProfitDetailPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WalletProfitDetailActivity target) {
        // Repeated injects, even into different activities, receive the same memoized presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WalletProfitDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(WalletProfitDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public WalletProfitDetailComponent build() {
            // The module is checked first, so a builder missing both inputs reports
            // WalletProfitDetailModule.
            if (module == null) {
                throw new IllegalStateException(WalletProfitDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WalletProfitDetailComponent(this);
        }
    }
}
