package app.di2;

import android.app.Application;

import app.contract.BankModel;
import app.contract.StrategyListView;
import app.di.StrategyModelFactory;
import app.injection.StrategyPresenterFactory;
import app.provider.KappaValueFactory;
import app.provider.StrategyAdapter;
import app.provider.StrategyFactory;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.StrategyModel;
import com.melridor.pos_cat.mvp.presenter.StrategyPresenter;
import com.melridor.pos_cat.mvp.ui.activity.StrategyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the Strategy screen: the model plus a view and binding built from a StrategyAdapter
 * module, feeding the presenter injected into StrategyActivity.
 */
public final class DaggerStrategyComponent implements StrategyComponent {

    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<StrategyModel> strategyModelProvider;
    private e9.a_2<BankModel> strategyViewProvider;
    private e9.a_2<StrategyListView> strategyBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private UserManagerProvider userManagerProvider;
    private ConfigServiceProvider configServiceProvider;
    private e9.a_2<StrategyPresenter> strategyPresenterProvider;

    private DaggerStrategyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keep the creation order. The view provider needs the model provider, and the presenter
     * factory needs every provider created above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.strategyModelProvider =
        b9.a_2.b(StrategyModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Both this provider and the next are built from the same strategyModule instance taken
        // from the builder.
        this.strategyViewProvider =
        b9.a_2.b(StrategyFactory.create(builder.strategyModule, strategyModelProvider));
        this.strategyBindingProvider =
        b9.a_2.b(KappaValueFactory.create(builder.strategyModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        this.configServiceProvider = new ConfigServiceProvider(builder.appComponent);
        // The argument order must match StrategyPresenterFactory.create, since neighbouring
        // parameters are not told apart by anything else here.
        this.strategyPresenterProvider =
        b9.a_2.b(StrategyPresenterFactory.create(strategyViewProvider, strategyBindingProvider, rxErrorHandlerProvider, applicationProvider, userManagerProvider, configServiceProvider));
    }

    /**
     * Sets only the presenter. Its provider is asked when injection runs.
     */
    private StrategyActivity injectStrategyActivity(StrategyActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, strategyPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StrategyActivity activity) {
        injectStrategyActivity(activity);
    }

    /**
     * setStrategyModule and setAppComponent are both required. build() throws
     * IllegalStateException naming the first missing one, checking the module first.
     */
    public static final class Builder {
        private StrategyAdapter strategyModule;

        private h4.a_2 appComponent;

        private Builder() {}

        public Builder setAppComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        public StrategyComponent build() {
            if (strategyModule == null) {
                throw new IllegalStateException(StrategyAdapter.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerStrategyComponent(this);
        }

        public Builder setStrategyModule(StrategyAdapter strategyModule) {
            this.strategyModule = b9.d_2.a(strategyModule);
            return this;
        }
    }

    private static class ApiServiceProvider implements e9.a_2<n4.i_2> {
        private final h4.a_2 appComponent;

        ApiServiceProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public n4.i_2 get() {
            return b9.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements e9.a_2<Gson> {
        private final h4.a_2 appComponent;

        GsonProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return b9.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements e9.a_2<Application> {
        private final h4.a_2 appComponent;

        ApplicationProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return b9.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
        private final h4.a_2 appComponent;

        RxErrorHandlerProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return b9.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserManagerProvider implements e9.a_2<k4.c_2> {
        private final h4.a_2 appComponent;

        UserManagerProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k4.c_2 get() {
            return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigServiceProvider implements e9.a_2<n4.d_2> {
        private final h4.a_2 appComponent;

        ConfigServiceProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public n4.d_2 get() {
            return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
