package app.di2;

import android.app.Application;

import app.contract.WorkAreaModel2;
import app.contract.WorkAreaModelBinding;
import app.di.WorkAreaModelFactory;
import app.injection.WorkAreaPresenterFactory;
import app.provider.ProvisionFactoryB;
import app.provider.WorkAreaFactory;
import app.provider.WorkAreaPresenter2;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WorkAreaModel;
import com.melridor.pos_cat.mvp.presenter.WorkAreaPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WorkAreaActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the WorkArea screen and injects its presenter into WorkAreaActivity. The type is exposed
 * through WorkAreaActivityMembersInjector.
 */
public final class DaggerWorkAreaComponent implements WorkAreaActivityMembersInjector {

    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<WorkAreaModel> workAreaModelProvider;
    private e9.a_2<WorkAreaModel2> workAreaViewProvider;
    private e9.a_2<WorkAreaModelBinding> workAreaBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private UserManagerProvider userManagerProvider;
    private ConfigServiceProvider configServiceProvider;
    private e9.a_2<WorkAreaPresenter> workAreaPresenterProvider;

    private DaggerWorkAreaComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. The model provider must exist before the view provider, and all six presenter
     * inputs must exist before the presenter provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.workAreaModelProvider =
        b9.a_2.b(WorkAreaModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Both this view provider and the binding provider below are built from the same
        // workAreaModule instance taken from the builder.
        this.workAreaViewProvider =
        b9.a_2.b(WorkAreaFactory.create(builder.workAreaModule, workAreaModelProvider));
        this.workAreaBindingProvider =
        b9.a_2.b(ProvisionFactoryB.create(builder.workAreaModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        this.configServiceProvider = new ConfigServiceProvider(builder.appComponent);
        // The parameter order must match WorkAreaPresenterFactory.create: view, binding, error
        // handler, application, user manager, config.
        this.workAreaPresenterProvider =
        b9.a_2.b(WorkAreaPresenterFactory.create(workAreaViewProvider, workAreaBindingProvider, rxErrorHandlerProvider, applicationProvider, userManagerProvider, configServiceProvider));
    }

    /**
     * Only the presenter is injected, and it is obtained from its provider at this call.
     */
    private WorkAreaActivity injectWorkAreaActivity(WorkAreaActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, workAreaPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(WorkAreaActivity activity) {
        injectWorkAreaActivity(activity);
    }

    /**
     * The module is typed WorkAreaPresenter2. Both fields must be set, or build() throws
     * IllegalStateException naming the first missing type.
     */
    public static final class Builder {
        private WorkAreaPresenter2 workAreaModule;

        private h4.a_2 appComponent;

        private Builder() {}

        public Builder setAppComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        /**
         * Returns the members-injector interface rather than DaggerWorkAreaComponent, so callers
         * see only inject().
         */
        public WorkAreaActivityMembersInjector build() {
            if (workAreaModule == null) {
                throw new IllegalStateException(WorkAreaPresenter2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerWorkAreaComponent(this);
        }

        public Builder setWorkAreaModule(WorkAreaPresenter2 workAreaModule) {
            this.workAreaModule = b9.d_2.a(workAreaModule);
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
