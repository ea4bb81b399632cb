/*
 * Builds the dependency graph for ShopCouponHistoryActivity without generated code, in the layout
 * of a Dagger component. The builder supplies an AppComponent and a ShopCouponHistoryView.
 * initialize() adapts the needed AppComponent getters into Providers and memoizes a model built
 * from the repository manager, Gson and Application. It also memoizes a presenter built from that
 * model, the view and four more AppComponent services. inject() copies the presenter into the
 * activity, so each activity injected through one component instance receives the same presenter.
 */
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
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @Description 领券记录 dagger2注入类
 */
public final class ShopCouponHistoryComponent implements ShopCouponHistoryComponent2 {
    /**
     * Thin AppComponent adapters; none caches, so each get() asks the AppComponent again and fails
     * with NullPointerException on a null result.
     */
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized model, handed to the presenter factory as a provider.
     */
    private Provider<ShopCouponHistoryModel> modelProvider;
    /**
     * The view from the builder, wrapped as a Provider; build() has already refused a null view.
     */
    private Provider<ShopCouponHistoryView> moduleInstance;
    private Provider<ShopCouponHistoryPresenter> presenterProvider;

    /**
     * Providers are assigned in dependency order because the factory calls below capture the
     * current field values; moving a factory call above its inputs would pass null. No model or
     * presenter exists until a get() reaches the DoubleCheck wrappers.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped by DoubleCheck.provider, so a single model instance is shared by every get() on this
        // component.
        this.modelProvider = DoubleCheck.provider(ShopCouponHistoryModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        this.moduleInstance = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Also wrapped by DoubleCheck.provider, so every inject() call on this component hands out the same
        // presenter.
        this.presenterProvider = DoubleCheck.provider(ShopCouponHistoryPresenterFactory.create((Provider) this.modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sole entry point for construction; returns the builder typed as the
     * ShopCouponHistoryComponent2.Builder interface.
     */
    public static ShopCouponHistoryComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to the base-activity members injector; the first call here triggers presenter
     * creation through DoubleCheck.
     */
    private ShopCouponHistoryActivity injectActivity(ShopCouponHistoryActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private, so components exist only through build(), which has validated both inputs.
     */
    private ShopCouponHistoryComponent(Builder builder) {

        initialize(builder);

    }

    @Override
    public void inject(ShopCouponHistoryActivity shopCouponHistoryActivity) {
        injectActivity(shopCouponHistoryActivity);
    }

    /**
     * Fetches the repository manager on each get(); a null result raises NullPointerException
     * carrying the message below.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape, supplying Gson to the model factory.
     */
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

    /**
     * Same adapter shape for the error handler given to the presenter.
     */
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

    /**
     * Same adapter shape for the image loader given to the presenter.
     */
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

    /**
     * Same adapter shape for the app manager given to the presenter.
     */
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

    /**
     * Same adapter shape for the Application, which both the model factory and the presenter
     * factory use.
     */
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

    /**
     * Setters fail fast on null with NullPointerException; build() fails with
     * IllegalStateException on whatever is still unset.
     */
    private static final class Builder implements ShopCouponHistoryComponent2.Builder {
        private ShopCouponHistoryView module;

        private AppComponent appComponent;

        /**
         * Private; instances come only from builder().
         */
        private Builder() {
        }

        @Override
        public Builder module(ShopCouponHistoryView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks AppComponent before the view, so a builder with neither set names AppComponent in
         * the exception. Only after both checks pass is a new component created, with providers
         * not shared with any other component.
         */
        @Override
        public ShopCouponHistoryComponent2 build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ShopCouponHistoryView.class.getCanonicalName() + " must be set");
            }
            return new ShopCouponHistoryComponent(this);
        }
    }
}
