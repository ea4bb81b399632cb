/*
 * Turns an app component and a PayView into a PayPresenter for PayActivity. The setters
 * setAppComponent and setPayView fill the builder, build verifies them in that order, and the
 * constructor wraps them in providers. The model and presenter providers are memoized, so one
 * component builds each at most once, and inject hands every target that same presenter.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.PayView;
import app.contract.SettlementModel;
import app.injection.PayPresenterFactory;
import com.melridor.pos_cat.mvp.model.PayModel;
import com.melridor.pos_cat.mvp.presenter.PayPresenter;
import com.melridor.pos_cat.mvp.ui.activity.PayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of PayActivity: the screen as PayView and PayModel as SettlementModel make one
 * PayPresenter per component.
 */
public final class DaggerPayComponent {
    /**
     * Single memoized source of the presenter for this component.
     */
    private final Provider<PayPresenter> presenterProvider;

    private DaggerPayComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The lambda defers the repository manager lookup until the model is first needed.
        Provider<SettlementModel> modelProvider = DoubleCheck.provider(() -> new PayModel(appComponent.getRepositoryManager()));
        // Every get returns the view instance given to setPayView.
        Provider<PayView> view = InstanceFactory.create(builder.view);
        // The getters are passed as references, not invoked, so construction touches nothing on
        // the app component.
        this.presenterProvider = DoubleCheck.provider(PayPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PayActivity target) {
        // First call builds the presenter; later calls reuse it.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PayView view;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setPayView(PayView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerPayComponent build() {
            // The app component is checked first, so if both are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PayView.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayComponent(this);
        }
    }
}
