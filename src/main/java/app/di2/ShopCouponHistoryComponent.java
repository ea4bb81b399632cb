package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ShopCouponHistoryModel;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ShopCouponHistoryActivity;

import app.contract.ShopCouponHistoryView;
import app.di.ShopCouponHistoryModelFactory;
import app.injection.ShopCouponHistoryPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description 领券记录 dagger2注入类
 */
public final class ShopCouponHistoryComponent implements ShopCouponHistoryComponent2 {
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ManagerProvider managerProvider;
    private DataProvider dataProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<ShopCouponHistoryModel> modelProvider;
    private e9.a_2<ShopCouponHistoryView> moduleInstance;
    private e9.a_2<ShopCouponHistoryPresenter> presenterProvider;

    /**
     * Order matters: every provider must exist before it is passed into a factory that holds it,
     * so the model comes before the presenter.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped by b9.a_2.b, so a single model instance is shared by every get() on this
        // component.
        this.modelProvider = b9.a_2.b(ShopCouponHistoryModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        // The view is already built, so it is wrapped as a fixed instance rather than created on
        // demand.
        this.moduleInstance = b9.c_2.a(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.dataProvider = new DataProvider(builder.appComponent);
        // Also wrapped by b9.a_2.b, so every inject() call on this component hands out the same
        // presenter.
        this.presenterProvider = b9.a_2.b(ShopCouponHistoryPresenterFactory.create(this.modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, managerProvider, dataProvider));
    }

    public static ShopCouponHistoryComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Only the base activity's mPresenter field is injected; nothing else on the activity is set
     * here.
     */
    private ShopCouponHistoryActivity injectActivity(ShopCouponHistoryActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private so a component is only made through Builder.build(), which has already checked both
     * inputs.
     */
    private ShopCouponHistoryComponent(Builder builder) {

        initialize(builder);

    }

    @Override
    public void inject(ShopCouponHistoryActivity shopCouponHistoryActivity) {
        injectActivity(shopCouponHistoryActivity);
    }

    /**
     * Forwards to the app component each time get() runs; a null result throws with the message
     * given instead of being injected.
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
     * Both setters reject null at once, and build() fails if either was never called.
     */
    private static final class Builder implements ShopCouponHistoryComponent2.Builder {
        private ShopCouponHistoryView module;

        private h4.a_2 appComponent;

        private Builder() {
        }

        @Override
        public Builder module(ShopCouponHistoryView module) {
            this.module = b9.d_2.a(module);
            return this;
        }

        @Override
        public Builder appComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        @Override
        public ShopCouponHistoryComponent2 build() {
            // Checked here because a missing input would otherwise only surface as a failure
            // later, during provider calls.
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ShopCouponHistoryView.class.getCanonicalName() + " must be set");
            }
            return new ShopCouponHistoryComponent(this);
        }
    }
}
