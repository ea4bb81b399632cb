/*
 * Builds the presenter for TeamPerformanceActivity directly, without a presenter factory. The
 * builder requires a TeamPerformanceModule and an AppComponent. The constructor takes the view
 * from the module once and caches a lazily made TeamPerformanceModel as the ReceiptModel2. A
 * cached lambda constructs TeamPerformancePresenter from these and sets its error handler,
 * application, image loader and app manager through TeamPerformancePresenterMembersInjector. The
 * first inject() triggers all of this, and later ones reuse the result.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.BannerView;
import app.contract.ReceiptModel2;
import app.provider.TeamPerformanceModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TeamPerformanceModel;
import com.melridor.pos_cat.mvp.presenter.TeamPerformancePresenter;
import com.melridor.pos_cat.mvp.presenter.TeamPerformancePresenterMembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.TeamPerformanceActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TeamPerformancePresenter for TeamPerformanceActivity: the model from the app component's repository manager, the
 * view from the builder's module, the framework helpers from the app component.
 */
public final class DaggerTeamPerformanceComponent {
    private final Provider<TeamPerformancePresenter> presenterProvider;

    private DaggerTeamPerformanceComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // TeamPerformanceModel is used as a ReceiptModel2, so it must implement it. DoubleCheck
        // keeps the one instance made when the presenter is first built.
        Provider<ReceiptModel2> modelProvider = DoubleCheck.provider(() -> new TeamPerformanceModel(appComponent.getRepositoryManager()));
        // provideView() runs once, while the component is constructed; the view is then fixed for
        // this component.
        BannerView view = builder.module.provideView();
        Provider<BannerView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(() -> {
            // The model and view are passed to the constructor. The four services are set only
            // afterwards, so they are still null while the constructor runs.
            TeamPerformancePresenter presenter = new TeamPerformancePresenter(modelProvider.get(), viewProvider.get());
            // These values come straight from the app component without a null check, so whatever
            // it returns, including null, is set on the presenter.
            TeamPerformancePresenterMembersInjector.injectErrorHandler(presenter, appComponent.getErrorHandler());
            TeamPerformancePresenterMembersInjector.injectApplication(presenter, appComponent.getApplication());
            TeamPerformancePresenterMembersInjector.injectImageLoader(presenter, appComponent.getImageLoader());
            TeamPerformancePresenterMembersInjector.injectAppManager(presenter, appComponent.getAppManager());
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TeamPerformanceActivity target) {
        // The presenter provider is cached, so every activity injected by this component receives
        // the same presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TeamPerformanceModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TeamPerformanceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before appComponent, so when both are missing the message names
         * TeamPerformanceModule.
         */
        public DaggerTeamPerformanceComponent build() {
            if (module == null) {
                throw new IllegalStateException(TeamPerformanceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamPerformanceComponent(this);
        }
    }
}
