/*
 * Wires PointExchangeConfirmActivity by collecting the app component and a PointExchangeView in
 * the builder. build checks them, app component first, and the constructor turns them into
 * providers for the presenter factory. The model and presenter are memoized, so a component builds
 * each at most once and all inject calls share the presenter.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.CouponModel;
import app.contract.PointExchangeView;
import app.injection.PointExchangeConfirmPresenterFactory;
import com.melridor.pos_cat.mvp.model.PointExchangeConfirmModel;
import com.melridor.pos_cat.mvp.presenter.PointExchangeConfirmPresenter;
import com.melridor.pos_cat.mvp.ui.activity.PointExchangeConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of PointExchangeConfirmActivity: the screen as PointExchangeView and PointExchangeConfirmModel as CouponModel make one
 * PointExchangeConfirmPresenter per component.
 */
public final class DaggerPointExchangeConfirmComponent {
    /**
     * Memoized, so the presenter is created lazily on the first get and reused after that.
     */
    private final Provider<PointExchangeConfirmPresenter> presenterProvider;

    private DaggerPointExchangeConfirmComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The repository manager is requested only on the model provider's first get.
        Provider<CouponModel> modelProvider = DoubleCheck.provider(() -> new PointExchangeConfirmModel(appComponent.getRepositoryManager()));
        // Every get yields the view instance passed to the builder's view setter.
        Provider<PointExchangeView> view = InstanceFactory.create(builder.view);
        // The getters are method references that are not invoked here, so construction reads
        // nothing from the app component.
        this.presenterProvider = DoubleCheck.provider(PointExchangeConfirmPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PointExchangeConfirmActivity target) {
        // Each call passes the same presenter; the first one creates it.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PointExchangeView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null fails here with a NullPointerException, so build's check only finds setters
            // that were never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PointExchangeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerPointExchangeConfirmComponent build() {
            // The app component is checked first, so with both unset the error names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PointExchangeView.class.getCanonicalName() + " must be set");
            }
            return new DaggerPointExchangeConfirmComponent(this);
        }
    }
}
