/*
 * Implements OrganizationComponent by building one OrganizationPresenter per component and setting
 * it on OrganizationActivity. The builder takes the app component and an OrganizationModule, whose
 * provideView() result is the view. The model, exposed as ProfileModel3, and the presenter are
 * memoized. inject() therefore gives every activity injected by one component the same presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.OrganizationView;
import app.contract.ProfileModel3;
import app.injection.OrganizationPresenterFactory;
import app.provider.OrganizationModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.OrganizationModel;
import com.melridor.pos_cat.mvp.presenter.OrganizationPresenter;
import com.melridor.pos_cat.mvp.ui.activity.OrganizationActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OrganizationPresenter for OrganizationActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class OrganizationComponentImpl implements OrganizationComponent {
    /**
     * DoubleCheck makes the factory run once, on the first get().
     */
    private final Provider<OrganizationPresenter> presenterProvider;

    private OrganizationComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Built lazily from the repository manager and cached after the first get().
        Provider<ProfileModel3> modelProvider = DoubleCheck.provider(() -> new OrganizationModel(appComponent.getRepositoryManager()));
        // provideView() runs once here. Its result is captured, so the view cannot change after
        // build().
        OrganizationView view = builder.module.provideView();
        Provider<OrganizationView> viewProvider = () -> view;
        // The getter references call the app component each time their provider's get() runs.
        this.presenterProvider = DoubleCheck.provider(OrganizationPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OrganizationActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OrganizationModule module;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder organizationModule(OrganizationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first. With neither set, the message is
         * "app.provider.OrganizationModule must be set".
         */
        public OrganizationComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrganizationComponentImpl(this);
        }
    }
}
