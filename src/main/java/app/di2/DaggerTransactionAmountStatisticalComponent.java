/*
 * Supplies TransactionAmountStatisticalActivity with a TransactionAmountStatisticalPresenter. Its
 * inputs are a model over the app component's repository manager, the AmountView from the builder,
 * and four services from the app component. The builder's setters are named setAppComponent and
 * setView, and build() requires both values. No model or presenter exists until the first inject;
 * after that the same presenter is returned to every inject on this component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.AmountView;
import app.contract.StatisticsModel2;
import app.injection.TransactionAmountStatisticalPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TransactionAmountStatisticalModel;
import com.melridor.pos_cat.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.melridor.pos_cat.mvp.ui.activity.TransactionAmountStatisticalActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TransactionAmountStatisticalPresenter for TransactionAmountStatisticalActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class DaggerTransactionAmountStatisticalComponent {
    private final Provider<TransactionAmountStatisticalPresenter> presenterProvider;

    private DaggerTransactionAmountStatisticalComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Created once, on first request, from the repository manager current at that moment.
        Provider<StatisticsModel2> modelProvider = DoubleCheck.provider(() -> new TransactionAmountStatisticalModel(appComponent.getRepositoryManager()));
        AmountView view = builder.module;
        // Always returns the view captured just above; the builder field is read once, during
        // construction.
        Provider<AmountView> viewProvider = () -> view;
        // Each service method reference calls the app component every time the factory asks, with
        // no caching or null check.
        this.presenterProvider = DoubleCheck.provider(TransactionAmountStatisticalPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TransactionAmountStatisticalActivity target) {
        // The memoized provider makes repeated injects share one presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AmountView module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Null throws a NullPointerException here, so build() only reports values that were
            // never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setView(AmountView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerTransactionAmountStatisticalComponent build() {
            // The view is checked first, so a builder with nothing set fails naming AmountView.
            if (module == null) {
                throw new IllegalStateException(AmountView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransactionAmountStatisticalComponent(this);
        }
    }
}
