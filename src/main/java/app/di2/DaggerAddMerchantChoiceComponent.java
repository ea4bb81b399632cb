package app.di2;

import android.app.Application;

import app.contract.LearnPlanModel;
import app.contract.MerchantChoiceView;
import app.di.AddMerchantChoiceModelFactory;
import app.injection.AddMerchantChoicePresenterFactory;
import app.provider.AddMerchantChoiceFactory;
import app.provider.AddMerchantChoiceModule;
import app.provider.ViewProvidesFactory;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddMerchantChoiceModel;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the AddMerchantChoice screen: the model plus a module-built view and binding feed the
 * presenter injected into AddMerchantChoiceActivity.
 */
public final class DaggerAddMerchantChoiceComponent implements AddMerchantChoiceComponent {

    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<AddMerchantChoiceModel> addMerchantChoiceModelProvider;
    private e9.a_2<LearnPlanModel> addMerchantChoiceViewProvider;
    private e9.a_2<MerchantChoiceView> addMerchantChoiceBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private UserManagerProvider userManagerProvider;
    private ConfigServiceProvider configServiceProvider;
    private e9.a_2<AddMerchantChoicePresenter> addMerchantChoicePresenterProvider;

    private DaggerAddMerchantChoiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The creation order follows the dependencies. The model comes before the view, and every
     * provider comes before the presenter factory, which reads them at creation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.addMerchantChoiceModelProvider =
        b9.a_2.b(AddMerchantChoiceModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // This view provider and the binding provider below share the single
        // addMerchantChoiceModule given to the builder.
        this.addMerchantChoiceViewProvider =
        b9.a_2.b(AddMerchantChoiceFactory.create(builder.addMerchantChoiceModule, addMerchantChoiceModelProvider));
        this.addMerchantChoiceBindingProvider =
        b9.a_2.b(ViewProvidesFactory.create(builder.addMerchantChoiceModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        this.configServiceProvider = new ConfigServiceProvider(builder.appComponent);
        // Keep these arguments in the order AddMerchantChoicePresenterFactory.create declares.
        // Several of them would be accepted in the wrong slot.
        this.addMerchantChoicePresenterProvider =
        b9.a_2.b(AddMerchantChoicePresenterFactory.create(addMerchantChoiceViewProvider, addMerchantChoiceBindingProvider, rxErrorHandlerProvider, applicationProvider, userManagerProvider, configServiceProvider));
    }

    /**
     * Sets the presenter only, requesting it from its provider when inject is called.
     */
    private AddMerchantChoiceActivity injectAddMerchantChoiceActivity(
            AddMerchantChoiceActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, addMerchantChoicePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AddMerchantChoiceActivity activity) {
        injectAddMerchantChoiceActivity(activity);
    }

    /**
     * The setters may be called in any order, but both are required. build() checks the module
     * first and throws IllegalStateException naming the missing type.
     */
    public static final class Builder {
        private AddMerchantChoiceModule addMerchantChoiceModule;

        private h4.a_2 appComponent;

        private Builder() {}

        public Builder setAddMerchantChoiceModule(AddMerchantChoiceModule addMerchantChoiceModule) {
            this.addMerchantChoiceModule = b9.d_2.a(addMerchantChoiceModule);
            return this;
        }

        public Builder setAppComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        public AddMerchantChoiceComponent build() {
            if (addMerchantChoiceModule == null) {
                throw new IllegalStateException(AddMerchantChoiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddMerchantChoiceComponent(this);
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
