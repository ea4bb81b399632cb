/*
 * Builds the forgot-password screen's graph from an AppComponent and the screen's ProgressBarView.
 * ForgetPwdModel, exposed as LoginModel2, and the presenter are each created once, on the first
 * inject, and reused after that. The AppComponent's error handler, application, image loader and
 * app manager reach the presenter through method references.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.LoginModel2;
import app.contract.ProgressBarView;
import app.injection.ForgetPwdPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ForgetPwdModel;
import com.melridor.pos_cat.mvp.presenter.ForgetPwdPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ForgetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the forget-password screen: ForgetPwdModel over the app component's repository manager,
 * the screen itself as the view, and the app component's services into the ForgetPwdPresenter.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
    private final Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

    private DaggerForgetPwdComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Lazily built and cached, so the repository manager is fetched on first use, not at
        // build.
        Provider<LoginModel2> modelProvider = DoubleCheck.provider(() -> new ForgetPwdModel(app.getRepositoryManager()));
        // Fixed-instance provider: it always returns the view given to the builder.
        Provider<ProgressBarView> viewProvider = InstanceFactory.create(builder.view);
        this.forgetPwdPresenterProvider = DoubleCheck.provider(ForgetPwdPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForgetPwdActivity activity) {
        // Every call injects the same cached presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, forgetPwdPresenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ProgressBarView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null view fails here with NullPointerException.
         */
        public Builder view(ProgressBarView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The view is checked before the AppComponent, and a missing one throws
         * IllegalStateException naming its type. The result is typed as the ForgetPwdComponent
         * interface.
         */
        public ForgetPwdComponent build() {
            Preconditions.checkBuilderRequirement(view, ProgressBarView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerForgetPwdComponent(this);
        }
    }
}
