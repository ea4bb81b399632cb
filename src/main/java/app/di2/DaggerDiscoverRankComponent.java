/*
 * Assembles DiscoverRankActivity's presenter. DiscoverRankModel, over the app component's
 * repository manager, is the BannerModel, the RankHomeView stored by the builder is the view, and
 * the app component supplies the remaining services. The presenter and model are created once, on
 * the first inject, and shared by any later injects on this component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.BannerModel;
import app.contract.RankHomeView;
import app.injection.DiscoverRankPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.DiscoverRankModel;
import com.melridor.pos_cat.mvp.presenter.DiscoverRankPresenter;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverRankActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DiscoverRankPresenter for DiscoverRankActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerDiscoverRankComponent {
    private final Provider<DiscoverRankPresenter> presenterProvider;

    private DaggerDiscoverRankComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<BannerModel> modelProvider = DoubleCheck.provider(() -> new DiscoverRankModel(appComponent.getRepositoryManager()));
        // The builder field called module holds the view itself, which is captured here and
        // returned unchanged by the view provider.
        RankHomeView view = builder.module;
        Provider<RankHomeView> viewProvider = () -> view;
        // The presenter factory receives providers, not values, and DoubleCheck ensures it is
        // asked for a presenter only once.
        this.presenterProvider = DoubleCheck.provider(DiscoverRankPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DiscoverRankActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RankHomeView module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null with NullPointerException at once. A view that was never set is reported
         * later by build with IllegalStateException.
         */
        public Builder view(RankHomeView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Unlike several builders here, this one checks the view before the app component, so the
         * view error is reported first when both are absent.
         */
        public DaggerDiscoverRankComponent build() {
            if (module == null) {
                throw new IllegalStateException(RankHomeView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscoverRankComponent(this);
        }
    }
}
