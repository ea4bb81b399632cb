/*
 * Builds the object graph for the coupon batch exchange record screen from an AppComponent and the
 * screen's BatchExchangeView. The constructor only wires providers, and nothing is created until
 * inject asks for the presenter. At that point the presenter pulls in the model and the
 * AppComponent's services. DoubleCheck caches both the model and the presenter, so one component
 * always hands out the same presenter.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.BatchExchangeView;
import app.contract.SummaryModel;
import app.injection.CouponBatchExchangeRecordPresenterFactory;
import com.melridor.pos_cat.mvp.model.CouponBatchExchangeRecordModel;
import com.melridor.pos_cat.mvp.presenter.CouponBatchExchangeRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CouponBatchExchangeRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of CouponBatchExchangeRecordActivity: the screen as BatchExchangeView and CouponBatchExchangeRecordModel as SummaryModel make one
 * CouponBatchExchangeRecordPresenter per component.
 */
public final class DaggerCouponBatchExchangeRecordComponent {
    /**
     * Cached provider: the first get() builds the presenter and every later get() returns that
     * same instance.
     */
    private final Provider<CouponBatchExchangeRecordPresenter> presenterProvider;

    private DaggerCouponBatchExchangeRecordComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The model is made lazily on the first get(), which is also when the repository manager
        // is fetched from the AppComponent.
        Provider<SummaryModel> modelProvider = DoubleCheck.provider(() -> new CouponBatchExchangeRecordModel(appComponent.getRepositoryManager()));
        Provider<BatchExchangeView> view = InstanceFactory.create(builder.view);
        // The four services are passed as method references, so none of their getters is called in
        // this constructor.
        this.presenterProvider = DoubleCheck.provider(CouponBatchExchangeRecordPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling inject on two activities with one component gives both of them the same presenter.
     */
    public void inject(CouponBatchExchangeRecordActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BatchExchangeView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(BatchExchangeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Setter order does not matter, because both values are checked only here. A missing one
         * throws IllegalStateException naming its type, and the AppComponent is checked first.
         */
        public DaggerCouponBatchExchangeRecordComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BatchExchangeView.class.getCanonicalName() + " must be set");
            }
            return new DaggerCouponBatchExchangeRecordComponent(this);
        }
    }
}
