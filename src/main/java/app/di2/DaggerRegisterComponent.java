/*
 * Wires the register screen's presenter into RegisterActivity. The builder requires a
 * RegisterModule and an AppComponent. The constructor caches a model provider, which passes a new
 * RegisterModel through provideRegisterModel to get a RegisterModel2, and a view provider that
 * calls provideRegisterView. RegisterPresenterFactory combines both with the app's services into a
 * cached presenter, and nothing is built until inject() first runs.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.RegisterModel2;
import app.contract.ShareView;
import app.injection.RegisterPresenterFactory;
import app.provider.RegisterModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.RegisterModel;
import com.melridor.pos_cat.mvp.presenter.RegisterPresenter;
import com.melridor.pos_cat.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the register screen: RegisterModel over the app component's repository manager, the view
 * from RegisterModule, and the app component's services into the RegisterPresenter.
 */
public final class DaggerRegisterComponent {
    private final Provider<RegisterPresenter> registerPresenterProvider;

    private DaggerRegisterComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda reads builder.registerModule on first use, not at construction. A different
        // module set on the builder after build() but before the first inject() is the one used.
        Provider<RegisterModel2> modelProvider = DoubleCheck.provider(() -> builder.registerModule.provideRegisterModel(new RegisterModel(app.getRepositoryManager())));
        // The method reference binds builder.registerModule when this line runs, so the view
        // always comes from the module present at construction. DoubleCheck makes
        // provideRegisterView run at most once.
        Provider<ShareView> viewProvider = DoubleCheck.provider(builder.registerModule::provideRegisterView);
        this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RegisterActivity activity) {
        // The presenter is cached, so repeated calls get the same instance.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, registerPresenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegisterModule registerModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder registerModule(RegisterModule registerModule) {
            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        public DaggerRegisterComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class.
            // registerModule is checked first, so with both missing it names RegisterModule.
            Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRegisterComponent(this);
        }
    }
}
