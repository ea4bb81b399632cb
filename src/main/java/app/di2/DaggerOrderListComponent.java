/*
 * Builds the order list presenter and puts it into OrderListActivity. The builder keeps the
 * AppComponent and, instead of the module, the ReportView that the module returns. The constructor
 * wraps a lazily built OrderListModel as the RefundModel provider and the stored view as a
 * constant provider. It then hands both, with the app's four services, to
 * OrderListPresenterFactory under a DoubleCheck. The inject method here is named
 * injectOrderListActivity.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.RefundModel;
import app.provider.OrderListModule;
import app.contract.ReportView;
import app.injection.OrderListPresenterFactory;
import com.melridor.pos_cat.mvp.model.OrderListModel;
import com.melridor.pos_cat.mvp.presenter.OrderListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.OrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of OrderListActivity: the screen as ReportView and OrderListModel as RefundModel make one
 * OrderListPresenter per component.
 */
public final class DaggerOrderListComponent {
    private final Provider<OrderListPresenter> presenterProvider;

    private DaggerOrderListComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // OrderListModel is returned where a RefundModel is expected, so it must implement
        // RefundModel. It is made on the first presenter request and then cached.
        Provider<RefundModel> modelProvider = DoubleCheck.provider(() -> new OrderListModel(appComponent.getRepositoryManager()));
        // The view was already taken from the module in orderListModule(), so the module object
        // plays no further part.
        Provider<ReportView> view = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(OrderListPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter is cached, so repeated calls inject the same instance.
     */
    public void injectOrderListActivity(OrderListActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ReportView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder orderListModule(OrderListModule module) {
            // Only the module's view is kept. If getView() returns null, this call still succeeds,
            // because only the module is checked, but build() then fails with the OrderListModule
            // message.
            this.view = Preconditions.checkNotNull(module).getView();
            return this;
        }

        /**
         * appComponent is checked before the view. The second message names OrderListModule,
         * because the view can only be set through orderListModule().
         */
        public DaggerOrderListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderListComponent(this);
        }
    }
}
