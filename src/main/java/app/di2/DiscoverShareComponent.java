/*
 * Supplies DiscoverShareActivity with a DiscoverSharePresenter. Its inputs are a model over the
 * app component's repository manager, the view from DiscoverShareModule, and four services from
 * the app component. The builder needs the app component and the module, and build() verifies
 * both. No view, model or presenter is produced until the first inject; that presenter is then
 * reused by later injects on this component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.StatusModel;
import app.injection.DiscoverSharePresenterFactory;
import app.provider.DiscoverShareModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.DiscoverShareModel;
import com.melridor.pos_cat.mvp.presenter.DiscoverSharePresenter;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverShareActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DiscoverSharePresenter for DiscoverShareActivity: the model from the app component's
 * repository manager, the view from the module, the framework helpers from the app component.
 */
public final class DiscoverShareComponent {
    private final Provider<DiscoverSharePresenter> presenterProvider;

    private DiscoverShareComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        DiscoverShareModule module = builder.module;
        // Memoized model, created with the repository manager current at the first request.
        Provider<StatusModel> modelProvider = DoubleCheck.provider(() -> new DiscoverShareModel(appComponent.getRepositoryManager()));
        // module::provideView is a method reference, so provideView runs whenever the factory asks
        // this provider for the view, not while the component is built.
        this.presenterProvider = DoubleCheck.provider(DiscoverSharePresenterFactory.create(modelProvider, module::provideView,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DiscoverShareActivity activity) {
        // The first call creates the presenter; later calls receive the same one.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DiscoverShareModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder discoverShareModule(DiscoverShareModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DiscoverShareComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the value
            // is null. The app component is checked first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, DiscoverShareModule.class);
            return new DiscoverShareComponent(this);
        }
    }
}
