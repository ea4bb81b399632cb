/*
 * Wires ShopCouponHistoryPageFragment by taking the app component and a ShopCouponListView through
 * the builder. build checks them, app component first, before the constructor wraps them in
 * providers for the presenter factory. Model and presenter providers are memoized, so each
 * component creates at most one of each. Every inject call on the same component therefore hands
 * its fragment the same presenter.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import app.contract.BalanceSummaryModel;
import app.contract.ShopCouponListView;
import app.injection.ShopCouponHistoryPagePresenterFactory;
import com.melridor.pos_cat.mvp.model.ShopCouponHistoryPageModel;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.ShopCouponHistoryPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of ShopCouponHistoryPageFragment: the screen as ShopCouponListView and ShopCouponHistoryPageModel as BalanceSummaryModel make one
 * ShopCouponHistoryPagePresenter per component.
 */
public final class DaggerShopCouponHistoryPageComponent {
    /**
     * DoubleCheck-backed: the first get creates the presenter and every later get returns it.
     */
    private final Provider<ShopCouponHistoryPagePresenter> presenterProvider;

    private DaggerShopCouponHistoryPageComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The repository manager is fetched only on the model provider's first get.
        Provider<BalanceSummaryModel> modelProvider = DoubleCheck.provider(() -> new ShopCouponHistoryPageModel(appComponent.getRepositoryManager()));
        // Every get returns the exact view instance given to the builder.
        Provider<ShopCouponListView> view = InstanceFactory.create(builder.view);
        // The four getters are passed as references and run only when the factory uses them, never
        // during construction.
        this.presenterProvider = DoubleCheck.provider(ShopCouponHistoryPagePresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ShopCouponHistoryPageFragment target) {
        // Repeated calls pass the same memoized presenter.
        MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ShopCouponListView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ShopCouponListView view) {
            // Null is rejected here with a NullPointerException, so build's check only finds a
            // setter never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerShopCouponHistoryPageComponent build() {
            // The app component is checked before the view, so with neither set the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ShopCouponListView.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopCouponHistoryPageComponent(this);
        }
    }
}
