package app.di2;

import android.app.Application;

import app.contract.WxPayView;
import app.di.PaySplitInfoListModelFactory;
import app.injection.PaySplitInfoListPresenterFactory;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PaySplitInfoListModel;
import com.melridor.pos_cat.mvp.presenter.PaySplitInfoListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.PaySplitInfoListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the PaySplitInfoList screen. The view is supplied directly to the builder, not built by a
 * module, and the presenter is injected into PaySplitInfoListActivity.
 */
public final class DaggerPaySplitInfoListComponent implements PaySplitInfoListComponent {

    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<PaySplitInfoListModel> paySplitInfoListModelProvider;
    private e9.a_2<WxPayView> paySplitInfoListView;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private UserManagerProvider userManagerProvider;
    private ConfigServiceProvider configServiceProvider;
    private e9.a_2<PaySplitInfoListPresenter> paySplitInfoListPresenterProvider;

    private DaggerPaySplitInfoListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type, so callers only see the builder methods declared by
     * PaySplitInfoListComponent.Builder.
     */
    public static PaySplitInfoListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order. The model provider and the view provider must
     * both exist before the presenter factory line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.paySplitInfoListModelProvider =
        b9.a_2.b(PaySplitInfoListModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // The view object passed to the builder is wrapped as a provider so that it can be handed
        // to the presenter factory like the other dependencies.
        this.paySplitInfoListView =
        b9.c_2.a(builder.paySplitInfoListView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.userManagerProvider = new UserManagerProvider(builder.appComponent);
        this.configServiceProvider = new ConfigServiceProvider(builder.appComponent);
        // raw cast: the concrete model provider is handed over where the contract's model type is expected
        this.paySplitInfoListPresenterProvider =
        b9.a_2.b(PaySplitInfoListPresenterFactory.create((e9.a_2) paySplitInfoListModelProvider, paySplitInfoListView, rxErrorHandlerProvider, applicationProvider, userManagerProvider, configServiceProvider));
    }

    /**
     * Injects only the presenter, taken from its provider when inject is called.
     */
    private PaySplitInfoListActivity injectPaySplitInfoListActivity(
            PaySplitInfoListActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, paySplitInfoListPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PaySplitInfoListActivity activity) {
        injectPaySplitInfoListActivity(activity);
    }

    /**
     * Both setters are required. build() throws IllegalStateException naming the first missing
     * type, checking appComponent before the view.
     */
    private static final class Builder implements PaySplitInfoListComponent.Builder {
        private h4.a_2 appComponent;

        private WxPayView paySplitInfoListView;

        @Override
        public PaySplitInfoListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            if (paySplitInfoListView == null) {
                throw new IllegalStateException(WxPayView.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaySplitInfoListComponent(this);
        }

        @Override
        public Builder appComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        /**
         * Despite its name, this method takes the view instance, and it is stored as the screen's
         * view.
         */
        @Override
        public Builder module(WxPayView module) {
            this.paySplitInfoListView = b9.d_2.a(module);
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
