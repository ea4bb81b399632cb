/*
 * Builds the presenter for RealTimeTradeActivity and puts it into the activity. There is no
 * module: the builder's view() takes the RealTimeTradeView itself and keeps it in a field called
 * module. The constructor wraps that view in a constant provider and builds RealTimeTradeModel
 * lazily as the SettlementModel2. RealTimeTradePresenterFactory then combines these with the app's
 * services into one cached presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.RealTimeTradeView;
import app.contract.SettlementModel2;
import app.injection.RealTimeTradePresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.RealTimeTradeModel;
import com.melridor.pos_cat.mvp.presenter.RealTimeTradePresenter;
import com.melridor.pos_cat.mvp.ui.activity.RealTimeTradeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds RealTimeTradePresenter for RealTimeTradeActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class DaggerRealTimeTradeComponent {
    private final Provider<RealTimeTradePresenter> presenterProvider;

    private DaggerRealTimeTradeComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // RealTimeTradeModel is returned as a SettlementModel2, so it must implement it. It is
        // made once, on the first presenter request.
        Provider<SettlementModel2> modelProvider = DoubleCheck.provider(() -> new RealTimeTradeModel(appComponent.getRepositoryManager()));
        // The field named module already holds the view, so no provideView call is needed; the
        // same instance is used for the life of the component.
        RealTimeTradeView view = builder.module;
        Provider<RealTimeTradeView> viewProvider = () -> view;
        this.presenterProvider = DoubleCheck.provider(RealTimeTradePresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RealTimeTradeActivity target) {
        // The provider is cached, so every call injects the same presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        /**
         * Holds the RealTimeTradeView given to view(); it is not a module object.
         */
        private RealTimeTradeView module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RealTimeTradeView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The view is checked first, and its message names RealTimeTradeView; appComponent is
         * checked second.
         */
        public DaggerRealTimeTradeComponent build() {
            if (module == null) {
                throw new IllegalStateException(RealTimeTradeView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRealTimeTradeComponent(this);
        }
    }
}
