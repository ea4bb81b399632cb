/*
 * Builds DiscoverRankHomeActivity's presenter. The builder takes a DiscoverRankHomeModule rather
 * than a view, and the component asks that module for the RankListView once, at construction. The
 * model, DiscoverRankHomeModel over the app component's repository manager, and the presenter stay
 * lazy and are cached after the first inject.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.DataModel2;
import app.contract.RankListView;
import app.injection.DiscoverRankHomePresenterFactory;
import app.provider.DiscoverRankHomeModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.DiscoverRankHomeModel;
import com.melridor.pos_cat.mvp.presenter.DiscoverRankHomePresenter;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverRankHomeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DiscoverRankHomePresenter for DiscoverRankHomeActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerDiscoverRankHomeComponent {
    private final Provider<DiscoverRankHomePresenter> presenterProvider;

    private DaggerDiscoverRankHomeComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<DataModel2> modelProvider = DoubleCheck.provider(() -> new DiscoverRankHomeModel(appComponent.getRepositoryManager()));
        // provideView runs eagerly here, once per build, rather than each time the view is
        // requested. Its result is what the presenter later receives.
        RankListView view = builder.module.provideView();
        // The lambda just returns that stored view, so every request gets the same object.
        Provider<RankListView> viewProvider = () -> view;
        // Services are passed as method references on the app component. Because the presenter is
        // memoized, they feed a single presenter construction.
        this.presenterProvider = DoubleCheck.provider(DiscoverRankHomePresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DiscoverRankHomeActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DiscoverRankHomeModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder discoverRankHomeModule(DiscoverRankHomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, and either being absent throws
         * IllegalStateException naming its type.
         */
        public DaggerDiscoverRankHomeComponent build() {
            if (module == null) {
                throw new IllegalStateException(DiscoverRankHomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscoverRankHomeComponent(this);
        }
    }
}
