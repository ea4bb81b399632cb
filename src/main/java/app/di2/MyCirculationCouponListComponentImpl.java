/*
 * Creates a memoized presenter for MyCirculationCouponListActivity. The builder keeps only the
 * view extracted from the module, not the module itself. The constructor feeds a model factory
 * with the repository manager, Gson and Application accessors and wraps it in a memoized provider.
 * It also wraps the view as a fixed instance and passes both, with four app-component accessors,
 * to the presenter factory.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CirculationCouponView;
import app.contract.OrderModel3;
import app.di.MyCirculationCouponListModelFactory;
import app.injection.MyCirculationCouponListPresenterFactory;
import app.provider.MyCirculationCouponListModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.presenter.MyCirculationCouponListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyCirculationCouponListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of MyCirculationCouponListActivity: the screen as CirculationCouponView and
 * MyCirculationCouponListModel as OrderModel3 make one MyCirculationCouponListPresenter per component.
 */
public final class MyCirculationCouponListComponentImpl {
    private final Provider<MyCirculationCouponListPresenter> presenterProvider;

    private MyCirculationCouponListComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The factory is created once here and its get is used as the provider. DoubleCheck makes
        // that get run at most once per component, on the first inject.
        Provider<OrderModel3> modelProvider = DoubleCheck.provider(MyCirculationCouponListModelFactory.create(
                appComponent::getRepositoryManager, appComponent::getGson, appComponent::getApplication)::get);
        Provider<CirculationCouponView> view = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(MyCirculationCouponListPresenterFactory.create(modelProvider, view,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyCirculationCouponListActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CirculationCouponView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder couponModule(MyCirculationCouponListModule module) {
            // The view is read from the module at this call, so later changes to the module's view
            // are not seen. A module returning a null view passes here and is caught by build.
            this.view = Preconditions.checkNotNull(module).getView();
            return this;
        }

        public MyCirculationCouponListComponentImpl build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Checks the extracted view, so the message names CirculationCouponView rather than
            // the module class.
            if (view == null) {
                throw new IllegalStateException(CirculationCouponView.class.getCanonicalName() + " must be set");
            }
            return new MyCirculationCouponListComponentImpl(this);
        }
    }
}
