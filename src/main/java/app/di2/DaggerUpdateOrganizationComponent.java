/*
 * Creates one presenter per component and hands it to the activity. The constructor sets up a
 * lazy, memoized model provider that reads the repository manager from the app component. It takes
 * the view from the module once and passes model and view, with four app-component accessors, to
 * the presenter factory, which is itself memoized. The builder must receive both the app component
 * and the module before build, which then calls the private constructor.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MachineModel2;
import app.contract.OrganizationUpdateView;
import app.injection.UpdateOrganizationPresenterFactory;
import app.provider.UpdateOrganizationModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.UpdateOrganizationModel;
import com.melridor.pos_cat.mvp.presenter.UpdateOrganizationPresenter;
import com.melridor.pos_cat.mvp.ui.activity.UpdateOrganizationActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds UpdateOrganizationPresenter for UpdateOrganizationActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerUpdateOrganizationComponent {
    /**
     * Memoized, so every inject call on the same component hands out the same presenter. The model
     * and services are fetched on the first call only.
     */
    private final Provider<UpdateOrganizationPresenter> presenterProvider;

    private DaggerUpdateOrganizationComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<MachineModel2> modelProvider = DoubleCheck.provider(() -> new UpdateOrganizationModel(appComponent.getRepositoryManager()));
        // Called eagerly at construction, unlike the model, so the module's view is read once even
        // if no activity is ever injected.
        OrganizationUpdateView view = builder.module.provideView();
        Provider<OrganizationUpdateView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(UpdateOrganizationPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void injectUpdateOrganizationActivity(UpdateOrganizationActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UpdateOrganizationModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setUpdateOrganizationAdapter(UpdateOrganizationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerUpdateOrganizationComponent build() {
            // The module is checked before the app component, so a builder missing both reports
            // the module.
            if (module == null) {
                throw new IllegalStateException(UpdateOrganizationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUpdateOrganizationComponent(this);
        }
    }
}
