/*
 * Builds LoginPresenter and sets it on LoginActivity. The builder takes an AppComponent and a
 * LoginModule. provideLoginModel maps a new LoginModel to the MerchantModel that is used, and
 * provideLoginView supplies the view. LoginPresenterFactory assembles the presenter from these and
 * four app component services. All three providers are cached, so creation happens on the first
 * inject only.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MerchantModel;
import app.contract.MessageView;
import app.injection.LoginPresenterFactory;
import app.provider.LoginModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.LoginModel;
import com.melridor.pos_cat.mvp.presenter.LoginPresenter;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the login screen: LoginModel over the app component's repository manager, the view from
 * LoginModule, and the app component's services into the LoginPresenter set on LoginActivity.
 */
public final class DaggerLoginComponent {
    /**
     * Memoized; repeated inject calls share one presenter.
     */
    private final Provider<LoginPresenter> loginPresenterProvider;

    private DaggerLoginComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Reads builder.loginModule when it first runs, so the component holds on to its builder.
        Provider<MerchantModel> modelProvider = DoubleCheck.provider(() -> builder.loginModule.provideLoginModel(new LoginModel(app.getRepositoryManager())));
        // Binds builder.loginModule at construction; the first view returned is kept.
        Provider<MessageView> viewProvider = DoubleCheck.provider(builder.loginModule::provideLoginView);
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LoginActivity activity) {
        // The first call builds the model, the view and the presenter in turn.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LoginModule loginModule;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public DaggerLoginComponent build() {
            // loginModule is checked first, so a bare builder fails naming LoginModule.
            Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(this);
        }
    }
}
