/*
 * Assembles the presenter for ShopCouponOrderActivity from three inputs: a model over the app
 * component's repository manager, the view handed to the builder, and four services read from the
 * app component. Callers set both builder values, call build() and then inject(activity). The
 * constructor only wires providers, so no model or presenter exists until the first inject. Both
 * the model and the presenter providers are memoized, so every inject on one component instance
 * hands out the same presenter.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.AgentModel;
import app.contract.ShopCouponsView;
import app.injection.ShopCouponOrderPresenterFactory;
import com.melridor.pos_cat.mvp.model.ShopCouponOrderModel;
import com.melridor.pos_cat.mvp.presenter.ShopCouponOrderPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ShopCouponOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of ShopCouponOrderActivity: the screen as ShopCouponsView and ShopCouponOrderModel as AgentModel make one
 * ShopCouponOrderPresenter per component.
 */
public final class DaggerShopCouponOrderComponent {
    /**
     * Wrapped by DoubleCheck: the first get() runs the factory, and every later get() returns that
     * same presenter.
     */
    private final Provider<ShopCouponOrderPresenter> presenterProvider;

    private DaggerShopCouponOrderComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The repository manager is read lazily, when the presenter first needs its model, not
        // while the component is being built.
        Provider<AgentModel> modelProvider = DoubleCheck.provider(() -> new ShopCouponOrderModel(appComponent.getRepositoryManager()));
        Provider<ShopCouponsView> view = InstanceFactory.create(builder.view);
        // The four service providers are method references on the app component, so each get()
        // calls the app component again and nothing checks the result for null.
        this.presenterProvider = DoubleCheck.provider(ShopCouponOrderPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A second inject, even into another activity, receives the very same presenter because the
     * provider is memoized.
     */
    public void inject(ShopCouponOrderActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ShopCouponsView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ShopCouponsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerShopCouponOrderComponent build() {
            // The app component is checked before the view, so if neither was set the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ShopCouponsView.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopCouponOrderComponent(this);
        }
    }
}
