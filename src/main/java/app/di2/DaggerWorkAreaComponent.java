/*
 * Supplies a WorkAreaPresenter to WorkAreaActivity by building and caching a graph of providers.
 * The Builder gathers a WorkAreaModule and an AppComponent, and build returns the object through
 * the WorkAreaActivityMembersInjector type it implements. initialize first adapts AppComponent
 * getters, then builds the model from the repository manager, Gson and Application. The module
 * turns that model into a WorkAreaModel2 and separately produces a WorkAreaModelBinding, both of
 * which feed the presenter. Every DoubleCheck-wrapped provider makes its value once per component,
 * so repeated inject calls reuse the same presenter and inputs.
 */
package app.di2;

import android.app.Application;

import app.contract.WorkAreaModel2;
import app.contract.WorkAreaModelBinding;
import app.di.WorkAreaModelFactory;
import app.injection.WorkAreaPresenterFactory;
import app.provider.WorkAreaViewFactory;
import app.provider.WorkAreaFactory;
import app.provider.WorkAreaModule;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WorkAreaModel;
import com.melridor.pos_cat.mvp.presenter.WorkAreaPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WorkAreaActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * All state lives in the provider fields set by initialize; nothing is mutated after construction.
 */
public final class DaggerWorkAreaComponent implements WorkAreaActivityMembersInjector {

    /**
     * Adapters forward to the AppComponent on each request and keep no result.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached model, consumed by the WorkAreaFactory provider below.
     */
    private Provider<WorkAreaModel> workAreaModelProvider;
    /**
     * Typed WorkAreaModel2, derived from the module and the cached model.
     */
    private Provider<WorkAreaModel2> workAreaViewProvider;
    /**
     * Typed WorkAreaModelBinding, derived from the module alone.
     */
    private Provider<WorkAreaModelBinding> workAreaBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Read only by injectWorkAreaActivity; cached after the first get.
     */
    private Provider<WorkAreaPresenter> workAreaPresenterProvider;

    /**
     * Only Builder.build reaches this, after both inputs have been checked.
     */
    private DaggerWorkAreaComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures provider fields by reference at that moment, so a field must be
     * assigned before any line that uses it, or the factory would keep a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.workAreaModelProvider =
        DoubleCheck.provider(WorkAreaModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Must follow the model assignment because it takes workAreaModelProvider.
        this.workAreaViewProvider =
        DoubleCheck.provider(WorkAreaFactory.create(builder.workAreaModule, workAreaModelProvider));
        // Shares the module instance used on the line above.
        this.workAreaBindingProvider =
        DoubleCheck.provider(WorkAreaViewFactory.create(builder.workAreaModule));
        // Created just before the presenter, their only consumer.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The parameter order must match WorkAreaPresenterFactory.create: view, binding, error
        // handler, application, image loader, app manager.
        this.workAreaPresenterProvider =
        DoubleCheck.provider(WorkAreaPresenterFactory.create(workAreaViewProvider, workAreaBindingProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Two activities injected through one component receive the same presenter, since the provider
     * is cached.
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
     * The module is typed WorkAreaModule. Both fields must be set, or build() throws
     * IllegalStateException naming the first missing type.
     */
    public static final class Builder {
        private WorkAreaModule workAreaModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Null is rejected here with NullPointerException; a second call replaces the stored
         * AppComponent.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WorkAreaActivityMembersInjector build() {
            // The module is checked first, so a builder with nothing set reports WorkAreaModule.
            if (workAreaModule == null) {
                throw new IllegalStateException(WorkAreaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWorkAreaComponent(this);
        }

        /**
         * Returns this builder, so the setters can be chained in either order before build.
         */
        public Builder setWorkAreaModule(WorkAreaModule workAreaModule) {
            this.workAreaModule = Preconditions.checkNotNull(workAreaModule);
            return this;
        }
    }

    /**
     * get calls getRepositoryManager on each request and throws NullPointerException with the
     * given message when it returns null.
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
