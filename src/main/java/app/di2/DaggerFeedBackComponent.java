/*
 * Builds FeedBackPresenter and sets it on FeedBackActivity. The builder takes an AppComponent and
 * a FeedBackModule. The constructor makes three memoized providers: the model (a new FeedBackModel
 * passed through module.provideModel), the view (module.provideView) and the presenter.
 * FeedBackPresenterFactory assembles the presenter with the app component's error handler,
 * application, image loader and app manager. Nothing is created until the first inject.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.FeedbackView;
import app.contract.ReceiptModel;
import app.injection.FeedBackPresenterFactory;
import app.provider.FeedBackModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FeedBackModel;
import com.melridor.pos_cat.mvp.presenter.FeedBackPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FeedBackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FeedBackActivity: FeedBackModel over the app component's repository manager, the view from
 * FeedBackModule, and the app component's services into the FeedBackPresenter.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
    private final Provider<FeedBackPresenter> presenterProvider;

    private DaggerFeedBackComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda reads builder.module only when it first runs, so the component keeps a
        // reference to its builder. The module decides which ReceiptModel the presenter finally
        // receives.
        Provider<ReceiptModel> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new FeedBackModel(app.getRepositoryManager())));
        // The method reference binds builder.module now, at construction, and DoubleCheck keeps
        // the first view it returns.
        Provider<FeedbackView> viewProvider = DoubleCheck.provider(builder.module::provideView);
        this.presenterProvider = DoubleCheck.provider(FeedBackPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FeedBackActivity activity) {
        // Every inject on this component passes the same cached presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FeedBackModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(FeedBackModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FeedBackComponent build() {
            // The module is checked before appComponent, so when both are missing the
            // IllegalStateException names FeedBackModule.
            Preconditions.checkBuilderRequirement(module, FeedBackModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedBackComponent(this);
        }
    }
}
