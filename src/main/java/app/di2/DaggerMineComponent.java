package app.di2;

import android.app.Application;

import app.contract.MachineModel;
import app.contract.UserInfoView;
import app.di.MineModelFactory;
import app.injection.MinePresenterFactory;
import app.provider.MineModule;
import app.provider.MineProvidesFactory;
import app.provider.StoreProvidesFactory;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.presenter.MinePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.MineFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the Mine screen: model, view and binding from MineModule, and services from the app
 * component, into the presenter that is injected into MineFragment.
 */
public final class DaggerMineComponent implements MineFragmentComponent {

    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<com.melridor.pos_cat.mvp.model.MineModel> mineModelProvider;
    private e9.a_2<MachineModel> mineViewProvider;
    private e9.a_2<UserInfoView> mineBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private UserManagerProvider userManagerProvider;
    private ConfigServiceProvider configServiceProvider;
    private e9.a_2<MinePresenter> minePresenterProvider;

    private DaggerMineComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must exist before the factory that takes it is created, so keep this order:
     * app-component providers, then model, then the module-built view and binding, then the
     * presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.mineModelProvider =
        b9.a_2.b(MineModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // The view provider takes the model provider, so the model step must stay above this line.
        this.mineViewProvider =
        b9.a_2.b(MineProvidesFactory.create(builder.mineModule, mineModelProvider));
        this.mineBindingProvider =
        b9.a_2.b(StoreProvidesFactory.create(builder.mineModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        this.configServiceProvider = new ConfigServiceProvider(builder.appComponent);
        // The presenter factory takes six providers in a fixed order. Keep the order matching
        // MinePresenterFactory.create or the wrong values reach the presenter.
        this.minePresenterProvider =
        b9.a_2.b(MinePresenterFactory.create(mineViewProvider, mineBindingProvider, rxErrorHandlerProvider, applicationProvider, userManagerProvider, configServiceProvider));
    }

    /**
     * Only the presenter field is set. The provider is asked at injection time, not when the
     * component is built.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    /**
     * Both mineModule and appComponent must be set before build(), which otherwise throws
     * IllegalStateException naming the missing type.
     */
    public static final class Builder {
        private MineModule mineModule;

        private h4.a_2 appComponent;

        private Builder() {}

        public Builder setAppComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        public MineFragmentComponent build() {
            // Checked before appComponent, so when both are missing the module is the one
            // reported.
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        public Builder setMineModule(MineModule mineModule) {
            this.mineModule = b9.d_2.a(mineModule);
            return this;
        }
    }

    /**
     * Asks the app component for its value on every get(). The message given with the call names
     * the non-null rule for component methods.
     */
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
