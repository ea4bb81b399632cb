/*
 * Builds FeedBackDetailPresenter and sets it on FeedBackDetailActivity. It implements no component
 * interface, so callers use the concrete type that build returns. The model is a
 * FeedBackDetailModel passed through FeedBackDetailModule.provideModel, the view comes from
 * provideView, and the presenter factory adds four app component services. All three providers are
 * memoized, so each built component yields a single model, view and presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ShopModel3;
import app.contract.ShopView;
import app.injection.FeedBackDetailPresenterFactory;
import app.provider.FeedBackDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FeedBackDetailModel;
import com.melridor.pos_cat.mvp.presenter.FeedBackDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FeedBackDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FeedBackDetailActivity: FeedBackDetailModel over the app component's repository manager, the view from
 * FeedBackDetailModule, and the app component's services into the FeedBackDetailPresenter.
 */
public final class DaggerFeedBackDetailComponent {
    /**
     * Cached after the first get, so repeated inject calls share one presenter.
     */
    private final Provider<FeedBackDetailPresenter> presenterProvider;

    private DaggerFeedBackDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Runs on the first presenter request; builder.module is read at that time, and the module
        // maps the new FeedBackDetailModel to the ShopModel3 that is used.
        Provider<ShopModel3> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new FeedBackDetailModel(app.getRepositoryManager())));
        // builder.module is bound when this line runs, so build must have checked it first, which
        // it does.
        Provider<ShopView> viewProvider = DoubleCheck.provider(builder.module::provideView);
        this.presenterProvider = DoubleCheck.provider(FeedBackDetailPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FeedBackDetailActivity activity) {
        // Triggers the whole lazy chain on the first call: model, then view, then presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FeedBackDetailModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(FeedBackDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerFeedBackDetailComponent build() {
            // Module is checked first, so a builder with nothing set fails naming
            // FeedBackDetailModule.
            Preconditions.checkBuilderRequirement(module, FeedBackDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedBackDetailComponent(this);
        }
    }
}
