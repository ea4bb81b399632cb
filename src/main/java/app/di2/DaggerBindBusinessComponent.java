/*
 * Builds BindBusinessActivity's presenter from BindBusinessModel, the screen passed to the builder
 * as SubmitView2, and services read from the app component. The providers are wired in the
 * constructor but evaluated lazily. The first inject creates the model and then the presenter, and
 * both are kept for the component's lifetime, so later injects reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CodeQueryModel;
import app.contract.SubmitView2;
import app.injection.BindBusinessPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.BindBusinessModel;
import com.melridor.pos_cat.mvp.presenter.BindBusinessPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BindBusinessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of BindBusinessActivity: the screen as SubmitView2 and BindBusinessModel as
 * CodeQueryModel make one BindBusinessPresenter per component.
 */
public final class DaggerBindBusinessComponent {
    private final Provider<BindBusinessPresenter> presenterProvider;

    private DaggerBindBusinessComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<CodeQueryModel> modelProvider = DoubleCheck.provider(() -> new BindBusinessModel(appComponent.getRepositoryManager()));
        // InstanceFactory wraps the view that the builder has already checked, returning that same
        // object on each get.
        Provider<SubmitView2> view = InstanceFactory.create(builder.view);
        // The method references call the app component on every get instead of copying its values.
        // DoubleCheck ensures the presenter factory itself runs only once.
        this.presenterProvider = DoubleCheck.provider(BindBusinessPresenterFactory.create(modelProvider, view,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(BindBusinessActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SubmitView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite its name, this stores the view, not a module. Calling it again replaces the
         * earlier view.
         */
        public Builder module(SubmitView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing type, and checks the app component
         * first.
         */
        public DaggerBindBusinessComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SubmitView2.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindBusinessComponent(this);
        }
    }
}
