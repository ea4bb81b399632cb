/*
 * Wires a cached model, a fixed view and app-component services into one cached presenter per
 * component. build() requires both the module and the app component. The constructor then reads
 * the view from the module once, and inject() is the only way the presenter leaves the component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CardModel;
import app.provider.AddAndChangeBankModule;
import app.contract.LoginView;
import app.injection.AddAndChangeBankPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddAndChangeBankModel;
import com.melridor.pos_cat.mvp.presenter.AddAndChangeBankPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddAndChangeBankActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AddAndChangeBankPresenter for AddAndChangeBankActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class DaggerAddAndChangeBankComponent {
    /**
     * Because DoubleCheck caches this provider, repeated inject() calls share one presenter.
     */
    private final Provider<AddAndChangeBankPresenter> presenterProvider;

    private DaggerAddAndChangeBankComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The model is created on the first get() only, using whatever repository manager the app
        // component returns at that time.
        Provider<CardModel> modelProvider = DoubleCheck.provider(() -> new AddAndChangeBankModel(appComponent.getRepositoryManager()));
        // provideView() runs once, at construction, and the lambda below always returns this same
        // view.
        LoginView view = builder.module.provideView();
        Provider<LoginView> viewProvider = () -> view;
        // The four services are method references, so each get() on them calls the app component
        // again.
        this.presenterProvider = DoubleCheck.provider(AddAndChangeBankPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddAndChangeBankActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddAndChangeBankModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(AddAndChangeBankModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAddAndChangeBankComponent build() {
            // The module is checked first, so a builder missing both inputs reports the module.
            if (module == null) {
                throw new IllegalStateException(AddAndChangeBankModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddAndChangeBankComponent(this);
        }
    }
}
