/*
 * Assembles one MyPartnerPresenter per component and sets it on MyPartnerActivity. The builder
 * takes the app component and a MyPartnerModule, whose getDelegate() result becomes the view. The
 * model, exposed as MyPartnerContract, and the presenter sit behind memoizing providers. inject()
 * reads the presenter provider, so repeated inject() calls on one component share one presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MyPartnerContract;
import app.contract.MyPartnerContractRouter;
import app.injection.MyPartnerPresenterFactory;
import app.provider.MyPartnerModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyPartnerModel;
import com.melridor.pos_cat.mvp.presenter.MyPartnerPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyPartnerActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MyPartnerPresenter for MyPartnerActivity: the model from the app component's repository
 * manager, the view from MyPartnerModule, the framework helpers from the app component.
 */
public final class MyPartnerActivityComponentImpl {
    /**
     * DoubleCheck keeps the first presenter built, so the factory runs once per component.
     */
    private final Provider<MyPartnerPresenter> presenterProvider;

    private MyPartnerActivityComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Built lazily on the first get() from the repository manager. The same model is then
        // reused.
        Provider<MyPartnerContract> modelProvider = DoubleCheck.provider(() -> new MyPartnerModel(appComponent.getRepositoryManager()));
        // getDelegate() is called once, during construction. The provider below returns that same
        // object on every call, so the view is fixed when build() runs.
        MyPartnerContractRouter view = builder.module.getDelegate();
        Provider<MyPartnerContractRouter> viewProvider = () -> view;
        // The app component getters are re-read each time their provider's get() runs.
        this.presenterProvider = DoubleCheck.provider(MyPartnerPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyPartnerActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyPartnerModule module;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(MyPartnerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component. With neither set, the message names
         * MyPartnerModule.
         */
        public MyPartnerActivityComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(MyPartnerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyPartnerActivityComponentImpl(this);
        }
    }
}
