package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ConfirmMachineSwitchModel;
import com.melridor.pos_cat.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmMachineSwitchActivity;

import app.contract.MachineSwitchView;
import app.di.ConfirmMachineSwitchModelFactory;
import app.injection.ConfirmMachineSwitchPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description 确认换机dagger2注入类
 */
public final class ConfirmMachineSwitchComponent2 implements ConfirmMachineSwitchComponent {
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ManagerProvider managerProvider;
    private DataProvider dataProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<ConfirmMachineSwitchModel> modelProvider;
    private e9.a_2<MachineSwitchView> moduleInstance;
    private e9.a_2<ConfirmMachineSwitchPresenter> presenterProvider;

    /**
     * Each provider is created before any factory that receives it; the model must exist before
     * the presenter factory.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped by b9.a_2.b, so one model is shared by all requests on this component.
        this.modelProvider = b9.a_2.b(ConfirmMachineSwitchModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        // The supplied view is held as a fixed-instance provider.
        this.moduleInstance = b9.c_2.a(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.dataProvider = new DataProvider(builder.appComponent);
        // Wrapped by b9.a_2.b, so injecting twice gives the same presenter.
        this.presenterProvider = b9.a_2.b(ConfirmMachineSwitchPresenterFactory.create(this.modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, managerProvider, dataProvider));
    }

    public static ConfirmMachineSwitchComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Only the base activity's mPresenter field is injected.
     */
    private ConfirmMachineSwitchActivity injectActivity(ConfirmMachineSwitchActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private: instances come only from Builder.build(), after its null checks.
     */
    private ConfirmMachineSwitchComponent2(Builder builder) {

        initialize(builder);

    }

    @Override
    public void inject(ConfirmMachineSwitchActivity confirmMachineSwitchActivity) {
        injectActivity(confirmMachineSwitchActivity);
    }

    /**
     * Looks up the app component on every get(); a null value throws with the message given.
     */
    private static class ServiceProvider implements e9.a_2<n4.i_2> {
        private final h4.a_2 appComponent;

        ServiceProvider(h4.a_2 appComponent) {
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

    private static class ManagerProvider implements e9.a_2<k4.c_2> {
        private final h4.a_2 appComponent;

        ManagerProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k4.c_2 get() {
            return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataProvider implements e9.a_2<n4.d_2> {
        private final h4.a_2 appComponent;

        DataProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public n4.d_2 get() {
            return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Setters reject null at once; build() also rejects inputs that were never set.
     */
    private static final class Builder implements ConfirmMachineSwitchComponent.Builder {
        private MachineSwitchView module;

        private h4.a_2 appComponent;

        private Builder() {
        }

        @Override
        public Builder module(MachineSwitchView module) {
            this.module = b9.d_2.a(module);
            return this;
        }

        @Override
        public Builder appComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        @Override
        public ConfirmMachineSwitchComponent build() {
            // The app component is checked first, so if both inputs are missing that is the error
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(MachineSwitchView.class.getCanonicalName() + " must be set");
            }
            return new ConfirmMachineSwitchComponent2(this);
        }
    }
}
