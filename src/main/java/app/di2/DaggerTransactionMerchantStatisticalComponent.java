/*
 * Supplies TransactionMerchantStatisticalActivity with its presenter, built by hand rather than
 * through a factory. The presenter is constructed with the model and the view, then handed the
 * error handler, application, image loader and app manager by member injection, in that order,
 * before it is returned. Both the model and the presenter are memoized per component. Every
 * activity injected by one component therefore receives one presenter holding one model.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ShareModel;
import app.contract.TransactionMerchantView;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TransactionMerchantStatisticalModel;
import com.melridor.pos_cat.mvp.presenter.TransactionMerchantStatisticalPresenter;
import com.melridor.pos_cat.mvp.presenter.TransactionMerchantStatisticalPresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.TransactionMerchantStatisticalActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of TransactionMerchantStatisticalActivity: the screen is the view (module(this)),
 * TransactionMerchantStatisticalModel its ShareModel; one model and one presenter per component.
 */
public final class DaggerTransactionMerchantStatisticalComponent {
    private final Provider<TransactionMerchantStatisticalPresenter> presenterProvider;

    private DaggerTransactionMerchantStatisticalComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        TransactionMerchantView view = builder.view;
        // The repository manager is read when the model is first requested, which happens inside
        // the presenter lambda below.
        Provider<ShareModel> model = DoubleCheck.provider(() -> new TransactionMerchantStatisticalModel(app.getRepositoryManager()));
        // The whole body runs once, on the first get(); later calls return the stored presenter.
        presenterProvider = DoubleCheck.provider(() -> {
            // model.get() creates the model at this point on the first run. The view is the object
            // captured from the builder.
            TransactionMerchantStatisticalPresenter p = new TransactionMerchantStatisticalPresenter(model.get(), view);
            // The services are set after the constructor has run, so code inside the presenter's
            // constructor cannot see them yet. Each is read from the app component once, here.
            TransactionMerchantStatisticalPresenter_MembersInjector.injectErrorHandler(p, app.getErrorHandler());
            TransactionMerchantStatisticalPresenter_MembersInjector.injectApplication(p, app.getApplication());
            TransactionMerchantStatisticalPresenter_MembersInjector.injectImageLoader(p, app.getImageLoader());
            TransactionMerchantStatisticalPresenter_MembersInjector.injectAppManager(p, app.getAppManager());
            return p;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TransactionMerchantStatisticalActivity activity) {
        // The first call builds the model and the presenter; later calls inject the same
        // presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TransactionMerchantView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TransactionMerchantView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerTransactionMerchantStatisticalComponent build() {
            // The app component is checked before the view, so with both missing the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TransactionMerchantView.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransactionMerchantStatisticalComponent(this);
        }
    }
}
