/*
 * Wires the PaySplitInfoList screen, whose view value is handed in directly rather than derived
 * from a module. The Builder, reachable only through the PaySplitInfoListComponent.Builder
 * interface returned by builder(), takes an AppComponent and a WxPayView. initialize wraps that
 * WxPayView in a fixed-value provider and builds the model from the repository manager, Gson and
 * Application. It then passes the model provider and the view, together with the error handler,
 * image loader and app manager, straight to the presenter factory. The model and presenter are
 * cached once per component with DoubleCheck, and the view is the same supplied object on every
 * request.
 */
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
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike the module-based components, this graph has no module: the model provider goes directly
 * into the presenter.
 */
public final class DaggerPaySplitInfoListComponent implements PaySplitInfoListComponent {

    /**
     * Adapter fields hold the AppComponent and query it on each get; they keep no result.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<PaySplitInfoListModel> paySplitInfoListModelProvider;
    /**
     * Always yields the exact WxPayView given to the builder.
     */
    private Provider<WxPayView> paySplitInfoListView;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Read only when an activity is injected; cached after the first get.
     */
    private Provider<PaySplitInfoListPresenter> paySplitInfoListPresenterProvider;

    private DaggerPaySplitInfoListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The return type is the interface, so callers cannot name the private Builder class and can
     * use only its interface methods.
     */
    public static PaySplitInfoListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider fields as they stand, so the model and view providers
     * must be assigned before the presenter line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.paySplitInfoListModelProvider =
        DoubleCheck.provider(PaySplitInfoListModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // InstanceFactory is used instead of DoubleCheck because the value already exists; caching
        // would add nothing.
        this.paySplitInfoListView =
        InstanceFactory.create(builder.paySplitInfoListView);
        // Created just before the presenter, which is their only consumer.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // raw cast: the concrete model provider is handed over where the contract's model type is expected
        this.paySplitInfoListPresenterProvider =
        DoubleCheck.provider(PaySplitInfoListPresenterFactory.create((Provider) paySplitInfoListModelProvider, paySplitInfoListView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Every call fetches the cached presenter, so activities injected through one component share
     * it.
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
     * The default constructor takes the private access of the class, so builder() in the enclosing
     * class is the only way to obtain one.
     */
    private static final class Builder implements PaySplitInfoListComponent.Builder {
        private AppComponent appComponent;

        /**
         * Filled by module(), which despite its name receives the WxPayView itself.
         */
        private WxPayView paySplitInfoListView;

        @Override
        public PaySplitInfoListComponent build() {
            // The AppComponent is checked first here, the reverse of the module-based builders, so
            // with nothing set the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (paySplitInfoListView == null) {
                throw new IllegalStateException(WxPayView.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaySplitInfoListComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on null before anything is stored.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns this builder so calls can be chained; a later call replaces the earlier view.
         */
        @Override
        public Builder module(WxPayView module) {
            this.paySplitInfoListView = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * get calls getRepositoryManager on each request and throws NullPointerException with the
     * given message when the result is null.
     */
    private static class ApiServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
