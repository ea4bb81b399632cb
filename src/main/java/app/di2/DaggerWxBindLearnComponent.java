/*
 * Implements the WxBindLearnComponent contract by creating one presenter per component and giving
 * it to the activity. The model provider is lazy and memoized, and the view is wrapped as a
 * fixed-instance provider. The presenter factory takes both, plus four app-component accessors.
 * The builder collects the view and the app component, rejecting nulls at once, and build verifies
 * that both were set.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ErrorPageView;
import app.contract.FeedbackModel;
import app.injection.WxBindLearnPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WxBindLearnModel;
import com.melridor.pos_cat.mvp.presenter.WxBindLearnPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WxBindLearnActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires WxBindLearnActivity: WxBindLearnModel over the app component's repository manager, the view from
 * ErrorPageView, and the app component's services into the WxBindLearnPresenter.
 */
public final class DaggerWxBindLearnComponent implements WxBindLearnComponent {
    /**
     * Memoized: the first inject builds the model and presenter, and later injects on this
     * component reuse them.
     */
    private final Provider<WxBindLearnPresenter> presenterProvider;

    private DaggerWxBindLearnComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<FeedbackModel> modelProvider = DoubleCheck.provider(() -> new WxBindLearnModel(app.getRepositoryManager()));
        // The setter already rejects null views and build requires one, so this provider returns
        // the exact view passed to errorPageView.
        Provider<ErrorPageView> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(WxBindLearnPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WxBindLearnActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ErrorPageView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder errorPageView(ErrorPageView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public WxBindLearnComponent build() {
            // The view is checked before the app component, and each missing input fails with an
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(view, ErrorPageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWxBindLearnComponent(this);
        }
    }
}
