/*
 * Wires AddMerchantBasicsPresenter for AddMerchantBasicsFragment from an app component and an
 * AddMerchantBasicsModule set on the builder. The constructor wraps model creation and presenter
 * creation in DoubleCheck providers, so nothing is built until the first inject call, and later
 * calls reuse what that call made.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.AccountModel2;
import app.injection.AddMerchantBasicsPresenterFactory;
import app.provider.AddMerchantBasicsModule;

import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddMerchantBasicsModel;
import com.melridor.pos_cat.mvp.presenter.AddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantBasicsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of AddMerchantBasicsFragment: its module gives the view and binds
 * AddMerchantBasicsModel; one model and one presenter per built component.
 */
public final class DaggerAddMerchantBasicsComponent {
    private final Provider<AddMerchantBasicsPresenter> presenterProvider;

    private DaggerAddMerchantBasicsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        AddMerchantBasicsModule module = builder.module;
        // The repository-manager-backed model goes through module.bindModel, which turns it into
        // the AccountModel2 the presenter factory takes.
        Provider<AccountModel2> model = DoubleCheck.provider(() -> module.bindModel(new AddMerchantBasicsModel(app.getRepositoryManager())));
        // Unlike components that read the view up front, provideView runs only when the presenter
        // is first created, so the module must still return a usable view at that moment.
        presenterProvider = DoubleCheck.provider(AddMerchantBasicsPresenterFactory.create(model, module::provideView,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddMerchantBasicsFragment fragment) {
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddMerchantBasicsModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(AddMerchantBasicsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAddMerchantBasicsComponent build() {
            // The app component is checked before the module; each missing one raises
            // IllegalStateException with its class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AddMerchantBasicsModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddMerchantBasicsComponent(this);
        }
    }
}
