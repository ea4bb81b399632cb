/*
 * Supplies OrderListPageFragment with a cached OrderListPagePresenter through the fragment base
 * injector rather than the activity one. The builder collects the app component and an
 * OrderListView. The constructor wraps model and presenter creation in memoizing providers.
 * inject() reads the presenter provider, so repeated inject() calls on one component share one
 * presenter and one model.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import app.contract.OrderListView;
import app.contract.TransactionModel3;
import app.injection.OrderListPagePresenterFactory;
import com.melridor.pos_cat.mvp.model.OrderListPageModel;
import com.melridor.pos_cat.mvp.presenter.OrderListPagePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.OrderListPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of OrderListPageFragment: the screen as OrderListView and OrderListPageModel as TransactionModel3 make one
 * OrderListPagePresenter per component.
 */
public final class OrderListPageComponent {
    private final Provider<OrderListPagePresenter> presenterProvider;

    private OrderListPageComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Runs on the first get() only. The resulting OrderListPageModel is reused for the
        // component's lifetime.
        Provider<TransactionModel3> modelProvider = DoubleCheck.provider(() -> new OrderListPageModel(appComponent.getRepositoryManager()));
        // Wraps the view as a fixed instance. The builder guarantees it is non-null before
        // construction.
        Provider<OrderListView> view = InstanceFactory.create(builder.view);
        // The getter references call the app component on each get() of their providers, not now.
        this.presenterProvider = DoubleCheck.provider(OrderListPagePresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OrderListPageFragment target) {
        // Uses MyBaseFragment_MembersInjector because the target is a fragment.
        MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OrderListView view;

        /**
         * Private, so Builders come only from builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(OrderListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The app component is checked first. With neither set, the message names AppComponent.
         */
        public OrderListPageComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OrderListView.class.getCanonicalName() + " must be set");
            }
            return new OrderListPageComponent(this);
        }
    }
}
