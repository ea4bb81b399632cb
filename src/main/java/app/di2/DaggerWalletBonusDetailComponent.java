/*
 * Supplies WalletBonusDetailActivity with a WalletBonusDetailPresenter. Its inputs are a model
 * over the app component's repository manager, the BonusDetailView produced by
 * WalletBonusDetailModule, and four services from the app component. Unlike the components that
 * take the view directly, this one takes a module and asks it for the view once, while the
 * component is being built. The presenter is created on the first inject and shared by later
 * injects.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.BonusDetailView;
import app.contract.DetailModel2;
import app.injection.WalletBonusDetailPresenterFactory;
import app.provider.WalletBonusDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletBonusDetailModel;
import com.melridor.pos_cat.mvp.presenter.WalletBonusDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletBonusDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds WalletBonusDetailPresenter for WalletBonusDetailActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class DaggerWalletBonusDetailComponent {
    private final Provider<WalletBonusDetailPresenter> presenterProvider;

    private DaggerWalletBonusDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Created lazily, once per component, when the presenter first needs it.
        Provider<DetailModel2> modelProvider = DoubleCheck.provider(() -> new WalletBonusDetailModel(appComponent.getRepositoryManager()));
        // provideView() runs here, during build(), not at inject time. Any failure in it therefore
        // surfaces from build().
        BonusDetailView view = builder.module.provideView();
        // Returns that same view object on every call.
        Provider<BonusDetailView> viewProvider = () -> view;
        // The services are read from the app component each time the factory asks, with no null
        // check.
        this.presenterProvider = DoubleCheck.provider(WalletBonusDetailPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WalletBonusDetailActivity target) {
        // The first call creates the model and presenter; later calls reuse the presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WalletBonusDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(WalletBonusDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerWalletBonusDetailComponent build() {
            // The module is checked before the app component, so with nothing set the exception
            // names WalletBonusDetailModule.
            if (module == null) {
                throw new IllegalStateException(WalletBonusDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletBonusDetailComponent(this);
        }
    }
}
