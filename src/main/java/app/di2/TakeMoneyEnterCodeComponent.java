/*
 * Builds the presenter for the take-money enter-code activity and injects it. The public Builder
 * needs a TakeMoneyEnterCodeModule and an AppComponent; build throws if either is missing and
 * returns the component typed as TakeMoneyEnterCodeComponent2. initialize adapts AppComponent
 * services into providers, caches a model made from repository manager, Gson and Application, has
 * the module derive a LocationModel from that model and supply a SettingView2, and feeds both with
 * the app-wide services into the presenter factory. inject stores the cached presenter on the
 * activity through MyBaseActivity_MembersInjector.
 */
package app.di2;

import android.app.Application;

import app.contract.LocationModel;
import app.contract.SettingView2;
import app.di.TakeMoneyEnterCodeModelFactory;
import app.injection.TakeMoneyEnterCodePresenterFactory;
import app.provider.TakeMoneyEnterCodeViewFactory;
import app.provider.TakeMoneyEnterCodeFactory;
import app.provider.TakeMoneyEnterCodeModule;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TakeMoneyEnterCodeModel;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyEnterCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeMoneyEnterCodeComponent implements TakeMoneyEnterCodeComponent2 {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck keeps one model per component, so the LocationModel factory always wraps the
     * same model instance.
     */
    private Provider<TakeMoneyEnterCodeModel> modelProvider;
    /**
     * Supplies the LocationModel that the module builds from modelProvider, cached after its first
     * get().
     */
    private Provider<LocationModel> viewProvider;
    /**
     * Supplies the SettingView2 that the module provides without the model, also cached.
     */
    private Provider<SettingView2> interactorProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached presenter: every activity injected through this component gets the same instance.
     */
    private Provider<TakeMoneyEnterCodePresenter> presenterProvider;

    /**
     * Set module and appComponent on the returned Builder before build, or build throws
     * IllegalStateException.
     */
    public static TakeMoneyEnterCodeComponent.Builder builder() {
        return new TakeMoneyEnterCodeComponent.Builder();
    }

    /**
     * Later factories consume providers assigned above them, so the order of these assignments
     * must be kept or null fields would be passed on.
     */
    private void initialize(final TakeMoneyEnterCodeComponent.Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Only wraps the factory; the model is constructed on the first get() and then reused.
        this.modelProvider = DoubleCheck.provider(TakeMoneyEnterCodeModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // build already verified builder.module, so both module factories receive a non-null
        // module.
        this.viewProvider = DoubleCheck.provider(TakeMoneyEnterCodeFactory.create(builder.module, this.modelProvider));
        this.interactorProvider = DoubleCheck.provider(TakeMoneyEnterCodeViewFactory.create(builder.module));
        // These adapters are uncached and call the AppComponent on every get().
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory gets providers, not values; DoubleCheck caches the presenter it
        // first returns.
        this.presenterProvider = DoubleCheck.provider(TakeMoneyEnterCodePresenterFactory.create(this.viewProvider, this.interactorProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Since initialize calls no get(), the presenter chain can only start being created once this
     * runs.
     */
    private TakeMoneyEnterCodeActivity injectPresenter(final TakeMoneyEnterCodeActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * A second activity injected by the same component reuses the existing presenter.
     */
    @Override
    public void inject(final TakeMoneyEnterCodeActivity activity) {
        this.injectPresenter(activity);
    }

    /**
     * Private; only Builder.build calls it, after both inputs passed its checks.
     */
    private TakeMoneyEnterCodeComponent(final TakeMoneyEnterCodeComponent.Builder builder) {
        this.initialize(builder);
    }

    /**
     * Adapts getApplication; a null result throws NullPointerException with the message below.
     */
    private static final class ApplicationProvider implements Provider<Application>
    {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters throw on null at once and return this; a repeated call overwrites the earlier value.
     */
    public static final class Builder
    {
        private TakeMoneyEnterCodeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module check comes first, so with nothing set the message reads
         * "app.provider.TakeMoneyEnterCodeModule must be set".
         */
        public TakeMoneyEnterCodeComponent2 build() {
            if (this.module == null) {
                throw new IllegalStateException(TakeMoneyEnterCodeModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TakeMoneyEnterCodeComponent(this);
        }

        public Builder module(final TakeMoneyEnterCodeModule takeMoneyEnterCodeModule) {
            this.module = Preconditions.checkNotNull(takeMoneyEnterCodeModule);
            return this;
        }
    }

    /**
     * Provides the model factory with the AppComponent's repository manager, null-checked each
     * time.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager>
    {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the presenter factory with the AppComponent's RxErrorHandler, null-checked each
     * time.
     */
    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler>
    {
        private final AppComponent appComponent;

        ErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the model factory with the AppComponent's Gson, null-checked each time.
     */
    private static final class GsonProvider implements Provider<Gson>
    {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the presenter factory with the AppComponent's AppManager; null throws instead of
     * propagating.
     */
    private static final class AppManagerProvider implements Provider<AppManager>
    {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the presenter factory with the AppComponent's ImageLoader, null-checked each time.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader>
    {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
