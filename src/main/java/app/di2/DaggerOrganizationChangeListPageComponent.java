/*
 * Builds the presenter for OrganizationChangeListPageFragment, a fragment rather than an activity,
 * so injection goes through MyBaseFragment_MembersInjector. The builder takes an AppComponent and,
 * through repositoryModule(), an OrganizationChangeListPageModule. The constructor asks the module
 * for the view at once and wraps it in a constant provider. The model,
 * OrganizationChangeListPageModel as RecordModel, is built lazily and cached.
 * OrganizationChangeListPagePresenterFactory combines them with the app's services, and the result
 * is cached.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.OrganizationChangeView2;
import app.contract.RecordModel;
import app.injection.OrganizationChangeListPagePresenterFactory;
import app.provider.OrganizationChangeListPageModule;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.OrganizationChangeListPageModel;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPagePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.OrganizationChangeListPageFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OrganizationChangeListPagePresenter for OrganizationChangeListPageFragment: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerOrganizationChangeListPageComponent {
    private final Provider<OrganizationChangeListPagePresenter> presenterProvider;

    private DaggerOrganizationChangeListPageComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // OrganizationChangeListPageModel stands in for a RecordModel, so it must implement it. It
        // is created on the first presenter request, not during build().
        Provider<RecordModel> modelProvider = DoubleCheck.provider(() -> new OrganizationChangeListPageModel(appComponent.getRepositoryManager()));
        // provideView() runs once, here at construction; later changes inside the module do not
        // reach this component.
        OrganizationChangeView2 view = builder.module.provideView();
        // The lambda always returns the same captured view, so it needs no DoubleCheck.
        Provider<OrganizationChangeView2> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(OrganizationChangeListPagePresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OrganizationChangeListPageFragment target) {
        // A second call, even for a new fragment instance, injects the same cached presenter.
        MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OrganizationChangeListPageModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite its name, this setter stores the OrganizationChangeListPageModule that supplies
         * the view.
         */
        public Builder repositoryModule(OrganizationChangeListPageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before appComponent, so when both are missing the message names
         * OrganizationChangeListPageModule.
         */
        public DaggerOrganizationChangeListPageComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationChangeListPageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrganizationChangeListPageComponent(this);
        }
    }
}
