/*
 * Builds MyCouponListPresenter and sets it on MyCouponListActivity. The builder takes an
 * AppComponent and a MyCouponListModule, but keeps only the module's CouponView. The constructor
 * wires a cached MyCouponListModel into MyCouponListPresenterFactory with that view and four app
 * services. The presenter is created on the first inject and shared by later ones.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.CouponView;
import app.contract.OrderListModel2;
import app.provider.MyCouponListModule;
import app.injection.MyCouponListPresenterFactory;
import com.melridor.pos_cat.mvp.model.MyCouponListModel;
import com.melridor.pos_cat.mvp.presenter.MyCouponListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyCouponListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of MyCouponListActivity: the screen as CouponView and MyCouponListModel as OrderListModel2 make one
 * MyCouponListPresenter per component.
 */
public final class DaggerMyCouponListComponent {
    /**
     * Memoized: the factory runs on the first get only.
     */
    private final Provider<MyCouponListPresenter> presenterProvider;

    private DaggerMyCouponListComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Lazy and cached; getRepositoryManager is called when the presenter is first built.
        Provider<OrderListModel2> modelProvider = DoubleCheck.provider(() -> new MyCouponListModel(appComponent.getRepositoryManager()));
        // InstanceFactory turns the view into a provider that always returns this one instance.
        Provider<CouponView> view = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(MyCouponListPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyCouponListActivity target) {
        // Same presenter for every target injected by this component.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CouponView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view is taken from the module right away and the module is not kept. A null module
         * throws NullPointerException; a null getView result is accepted here, and build then
         * rejects it.
         */
        public Builder module(MyCouponListModule module) {
            this.view = Preconditions.checkNotNull(module).getView();
            return this;
        }

        public DaggerMyCouponListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reports CouponView rather than MyCouponListModule, because only the view is stored;
            // appComponent is checked first.
            if (view == null) {
                throw new IllegalStateException(CouponView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCouponListComponent(this);
        }
    }
}
