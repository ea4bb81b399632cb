/*
 * Builds the providers behind StrategyActivity's presenter and runs the injection.
 * setStrategyModule and setAppComponent must both be called before build, which otherwise throws
 * IllegalStateException. initialize turns AppComponent getters into providers and builds the model
 * from the repository manager, Gson and Application. The module then turns the model into a
 * BankModel and, separately, produces a StrategyListView. Those two values plus the error handler,
 * image loader and app manager make the presenter, which inject passes to
 * MyBaseActivity_MembersInjector. The model, BankModel, StrategyListView and presenter are each
 * cached once per component.
 */
package app.di2;

import android.app.Application;

import app.contract.BankModel;
import app.contract.StrategyListView;
import app.di.StrategyModelFactory;
import app.injection.StrategyPresenterFactory;
import app.provider.StrategyViewFactory;
import app.provider.StrategyModule;
import app.provider.StrategyFactory;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.StrategyModel;
import com.melridor.pos_cat.mvp.presenter.StrategyPresenter;
import com.melridor.pos_cat.mvp.ui.activity.StrategyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the Strategy screen: the model plus a view and binding built from a StrategyModule
 * module, feeding the presenter injected into StrategyActivity.
 */
public final class DaggerStrategyComponent implements StrategyComponent {

    /**
     * Plain adapters: each get asks the AppComponent again, and they keep no result.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached; StrategyFactory receives this provider, so every BankModel request within the
     * component sees the same model.
     */
    private Provider<StrategyModel> strategyModelProvider;
    /**
     * Typed BankModel and created from the module plus the model provider.
     */
    private Provider<BankModel> strategyViewProvider;
    /**
     * Typed StrategyListView and created from the module alone.
     */
    private Provider<StrategyListView> strategyBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The only provider read after initialize, by injectStrategyActivity.
     */
    private Provider<StrategyPresenter> strategyPresenterProvider;

    /**
     * Reachable only through Builder.build, so the builder fields are non-null when initialize
     * runs.
     */
    private DaggerStrategyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order is fixed by dependencies: a create call that received a still-unassigned field would
     * hold null, so the model precedes strategyViewProvider and all inputs precede
     * strategyPresenterProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.strategyModelProvider =
        DoubleCheck.provider(StrategyModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Both the module and the cached model are inputs here.
        this.strategyViewProvider =
        DoubleCheck.provider(StrategyFactory.create(builder.strategyModule, strategyModelProvider));
        // Uses the same module instance as the line above, so both values come from one
        // StrategyModule.
        this.strategyBindingProvider =
        DoubleCheck.provider(StrategyViewFactory.create(builder.strategyModule));
        // These three adapters are needed only by the presenter.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.strategyPresenterProvider =
        DoubleCheck.provider(StrategyPresenterFactory.create(strategyViewProvider, strategyBindingProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first call builds the presenter and its cached inputs; later calls reuse them.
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
     * Setters return this for chaining and throw NullPointerException on null; repeated calls
     * overwrite.
     */
    public static final class Builder {
        private StrategyModule strategyModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StrategyComponent build() {
            // Module before AppComponent: with neither set, the error names StrategyModule.
            if (strategyModule == null) {
                throw new IllegalStateException(StrategyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStrategyComponent(this);
        }

        /**
         * The module object is stored as given and read by both module-based factories in
         * initialize.
         */
        public Builder setStrategyModule(StrategyModule strategyModule) {
            this.strategyModule = Preconditions.checkNotNull(strategyModule);
            return this;
        }
    }

    /**
     * Each get re-reads the repository manager and throws NullPointerException with the given
     * message if it is null.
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
