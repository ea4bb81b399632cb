/*
 * Supplies CirculationMachineExchangeActivity with its presenter. The model is made in two steps:
 * CirculationMachineExchangeModelFactory builds the concrete model from the app component's
 * repository manager, Gson and Application, and the module's bind method then exposes it as
 * BalanceModel2. The module also provides the view through getDelegate, and the app component
 * contributes the remaining presenter services. All construction is deferred to the first inject
 * and cached afterward.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.BalanceModel2;
import app.contract.ProductView2;
import app.di.CirculationMachineExchangeModelFactory;
import app.injection.CirculationMachineExchangePresenterFactory;
import app.provider.CirculationMachineExchangeModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.presenter.CirculationMachineExchangePresenter;
import com.melridor.pos_cat.mvp.ui.activity.CirculationMachineExchangeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of CirculationMachineExchangeActivity: the module binds CirculationMachineExchangeModel
 * as BalanceModel2 and holds the screen as ProductView2; one presenter per component.
 */
public final class DaggerCirculationMachineExchangeComponent {
    private final Provider<CirculationMachineExchangePresenter> presenterProvider;

    private DaggerCirculationMachineExchangeComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        CirculationMachineExchangeModule module = builder.module;
        // The factory itself is not memoized. It is only called from inside the DoubleCheck below,
        // so it runs at most once per component.
        CirculationMachineExchangeModelFactory modelFactory = CirculationMachineExchangeModelFactory.create(
                appComponent::getRepositoryManager, appComponent::getGson, appComponent::getApplication);
        Provider<BalanceModel2> modelProvider = DoubleCheck.provider(() -> module.bindCirculationMachineExchangeModel(modelFactory.get()));
        // This is a method reference, so getDelegate is consulted whenever the view is requested
        // rather than captured at build time.
        Provider<ProductView2> viewProvider = module::getDelegate;
        // Wrapping the factory in DoubleCheck keeps one presenter for all injects on this
        // component.
        this.presenterProvider = DoubleCheck.provider(CirculationMachineExchangePresenterFactory.create(modelProvider, viewProvider,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CirculationMachineExchangeActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CirculationMachineExchangeModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is refused at once with NullPointerException.
         */
        public Builder circulationMachineExchangeModule(CirculationMachineExchangeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both the app component and the module are required. The checks run in that order and
         * throw IllegalStateException naming the missing type.
         */
        public DaggerCirculationMachineExchangeComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(CirculationMachineExchangeModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCirculationMachineExchangeComponent(this);
        }
    }
}
