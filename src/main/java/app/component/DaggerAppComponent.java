/*
 * Implements AppComponent by wiring one memoized provider per framework object. initialize builds
 * the dependency graph from the Application and GlobalConfigModule held by the Builder, and the
 * getters and inject pull objects out of it. Each DoubleCheck provider creates its object on the
 * first get() and returns that same instance afterwards. All callers therefore share one Gson,
 * OkHttpClient, Retrofit, RxCache, repository manager and so on for the life of the component.
 * Callers must go through builder(), set both inputs, then call build().
 */
package app.component;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.Cache;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.http.log.RequestInterceptor_Factory;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppDelegate_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.jess.arms.http.GlobalHttpHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageLoader_Factory;

import javax.inject.Provider;

import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ActivityLifecycle_Factory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.AppManager_Factory;
import com.jess.arms.integration.FragmentLifecycle_Factory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.RepositoryManager_Factory;

import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.util.List;

import com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle;
import com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle_Factory;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle_Factory;

import com.jess.arms.http.log.FormatPrinter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideCacheFactoryFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideCacheFileFactory;
import com.jess.arms.di.module.ClientModule_ProvideClientBuilderFactory;
import com.jess.arms.di.module.ClientModule_ProvideClientFactory;
import com.jess.arms.di.module.AppModule_ProvideExtrasFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideFormatPrinterFactory;
import com.jess.arms.di.module.AppModule_ProvideFragmentLifecyclesFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideGsonConfigurationFactory;
import com.jess.arms.di.module.AppModule_ProvideGsonFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideImageLoaderStrategyFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideInterceptorsFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvidePrintHttpLogLevelFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideResponseErrorListenerFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideRetrofitConfigurationFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideRxCacheConfigurationFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheDirectoryFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxErrorHandlerFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every field is assigned once in initialize, which runs from the private constructor, and none is
 * reassigned afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Backs getCache(). It is derived from cacheFactoryProvider, so the extras cache is made by the
   * same Cache.Factory that getCacheFactory() returns.
   */
  private Provider<Cache<String, Object>> extrasProvider;

  private Provider<FragmentLifecycle> fragmentLifecycleProvider;

  private Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentCallbacks;

  private Provider<ActivityLifecycle> activityLifecycleProvider;

  private Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRx;

  private Provider<ActivityLifecycleForRxLifecycle> lifecycleProvider;

  /**
   * The raw Application is kept next to applicationProvider, so getApplication() returns it
   * without going through a provider.
   */
  private Application application;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClientModule.RetrofitConfiguration> retrofitConfigurationProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<ClientModule.OkhttpConfiguration> okhttpConfigurationProvider;

  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private Provider<GlobalHttpHandler> globalHttpHandlerProvider;

  private Provider<FormatPrinter> formatPrinterProvider;

  private Provider<RequestInterceptor.Level> requestLevelProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<List<Interceptor>> interceptorsProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<HttpUrl> httpUrlProvider;

  private Provider<AppModule.GsonConfiguration> gsonConfigurationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ClientModule.RxCacheConfiguration> rxCacheConfigurationProvider;

  private Provider<File> cacheFileProvider;

  /**
   * cacheFileProvider supplies the configured cache file, and cacheDirProvider is built from it.
   * cacheDirProvider in turn feeds rxCacheProvider.
   */
  private Provider<File> cacheDirProvider;

  private Provider<RxCache> rxCacheProvider;

  private Provider<Cache.Factory> cacheFactoryProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<ResponseErrorListener> responseErrorListenerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<BaseImageLoaderStrategy> imageLoaderStrategyProvider;

  /**
   * Only entry point for creating the component: the Builder constructor is private, and build()
   * refuses to run until both inputs are set.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory's create() receives the current values of the provider
   * fields it depends on, so a dependency must be assigned before any provider that uses it.
   * Moving a line above its dependencies would pass null into that factory. For example,
   * requestInterceptorProvider needs globalHttpHandlerProvider, formatPrinterProvider and
   * requestLevelProvider, all assigned just before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.application = builder.application;

    // Wraps the already-built Application directly. It is not memoized with DoubleCheck because
    // the instance already exists.
    this.applicationProvider = InstanceFactory.create(builder.application);

    this.appManagerProvider =
        DoubleCheck.provider(AppManager_Factory.create(applicationProvider));

    // Providers that read from builder.appModule are handed the module itself, so its
    // configuration values are read when first requested, not here.
    this.retrofitConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(builder.appModule));

    this.retrofitBuilderProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());

    this.okhttpConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(builder.appModule));

    this.okHttpBuilderProvider = DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create());

    this.globalHttpHandlerProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(builder.appModule));

    this.formatPrinterProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideFormatPrinterFactory.create(builder.appModule));

    this.requestLevelProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvidePrintHttpLogLevelFactory.create(builder.appModule));

    // The request interceptor is built only from the global HTTP handler, the log printer and the
    // log level. It reaches the client factory separately from the list in interceptorsProvider.
    this.requestInterceptorProvider =
        DoubleCheck.provider(
            RequestInterceptor_Factory.create(
                globalHttpHandlerProvider, formatPrinterProvider, requestLevelProvider));

    this.interceptorsProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideInterceptorsFactory.create(builder.appModule));

    // The client receives the same memoized globalHttpHandlerProvider as the request interceptor,
    // so both work with one GlobalHttpHandler instance.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideClientFactory.create(
                applicationProvider,
                okhttpConfigurationProvider,
                okHttpBuilderProvider,
                requestInterceptorProvider,
                interceptorsProvider,
                globalHttpHandlerProvider));

    this.httpUrlProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(builder.appModule));

    this.gsonConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideGsonConfigurationFactory.create(builder.appModule));

    // This single Gson is what getGson() returns, and it is also passed into both retrofitProvider
    // and rxCacheProvider.
    this.gsonProvider =
        DoubleCheck.provider(
            AppModule_ProvideGsonFactory.create(applicationProvider, gsonConfigurationProvider));

    // Retrofit depends on the client, base URL and Gson providers assigned above, so those must
    // stay earlier in this method.
    this.retrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                applicationProvider,
                retrofitConfigurationProvider,
                retrofitBuilderProvider,
                okHttpClientProvider,
                httpUrlProvider,
                gsonProvider));

    this.rxCacheConfigurationProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideRxCacheConfigurationFactory.create(builder.appModule));

    this.cacheFileProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideCacheFileFactory.create(builder.appModule, applicationProvider));

    // The RxCache directory is derived from the cache file provider rather than read from the
    // module directly.
    this.cacheDirProvider =
        DoubleCheck.provider(ClientModule_ProvideRxCacheDirectoryFactory.create(cacheFileProvider));

    this.rxCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheFactory.create(
                applicationProvider,
                rxCacheConfigurationProvider,
                cacheDirProvider,
                gsonProvider));

    // Shared by repositoryManagerProvider and extrasProvider, so both use the same Cache.Factory
    // instance that getCacheFactory() returns.
    this.cacheFactoryProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideCacheFactoryFactory.create(builder.appModule, applicationProvider));

    // Ties together the Retrofit chain, the RxCache chain and the cache factory. The result is
    // exposed through getRepositoryManager() as an IRepositoryManager.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                retrofitProvider,
                rxCacheProvider,
                applicationProvider,
                cacheFactoryProvider));

    this.responseErrorListenerProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideResponseErrorListenerFactory.create(builder.appModule));

    // Combines the application with the ResponseErrorListener taken from the module; the result is
    // what getErrorHandler() returns.
    this.rxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                applicationProvider, responseErrorListenerProvider));

    this.imageLoaderStrategyProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideImageLoaderStrategyFactory.create(builder.appModule));

    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoader_Factory.create(imageLoaderStrategyProvider));

    this.extrasProvider =
        DoubleCheck.provider(AppModule_ProvideExtrasFactory.create(cacheFactoryProvider));

    this.fragmentLifecycleProvider = DoubleCheck.provider(FragmentLifecycle_Factory.create());

    // Provides the list of extra fragment lifecycle callbacks used by activityLifecycleProvider
    // below.
    this.fragmentCallbacks = DoubleCheck.provider(AppModule_ProvideFragmentLifecyclesFactory.create());

    // ActivityLifecycle depends on AppManager, the extras cache, FragmentLifecycle and the
    // callbacks list, so all four providers are assigned before it.
    this.activityLifecycleProvider =
        DoubleCheck.provider(
            ActivityLifecycle_Factory.create(
                appManagerProvider,
                applicationProvider,
                extrasProvider,
                fragmentLifecycleProvider,
                fragmentCallbacks));

    this.fragmentLifecycleForRx =
        DoubleCheck.provider(FragmentLifecycleForRxLifecycle_Factory.create());

    // The Rx activity lifecycle is built on the Rx fragment lifecycle provider assigned just
    // above.
    this.lifecycleProvider =
        DoubleCheck.provider(
            ActivityLifecycleForRxLifecycle_Factory.create(fragmentLifecycleForRx));
  }

  /**
   * Sets the delegate's two lifecycle members from the memoized providers. Every delegate injected
   * by this component therefore receives the same ActivityLifecycle and
   * ActivityLifecycleForRxLifecycle objects. Returns the same delegate it was given.
   */
  private AppDelegate injectTo(AppDelegate appDelegate) {
    AppDelegate_MembersInjector.injectActivityLifecycle(
        appDelegate, activityLifecycleProvider.get());
    AppDelegate_MembersInjector.injectActivityLifecycleForRxLifecycle(
        appDelegate, lifecycleProvider.get());
    return appDelegate;
  }

  @Override
  public AppManager getAppManager() {
    return appManagerProvider.get();
  }

  @Override
  public Cache.Factory getCacheFactory() {
    return cacheFactoryProvider.get();
  }

  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public RxErrorHandler getErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader getImageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public IRepositoryManager getRepositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public Cache<String, Object> getCache() {
    // Returns the extras cache built from the cache factory, not anything taken from
    // repositoryManagerProvider.
    return extrasProvider.get();
  }

  @Override
  public void inject(AppDelegate appDelegate) {
    // The return value of injectTo is ignored, because the delegate is modified in place.
    injectTo(appDelegate);
  }

  /**
   * Private, so instances are created only through Builder.build(), after its null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the two inputs for initialize. A setter called twice keeps the last value.
   */
  private static final class Builder implements AppComponent.Builder {
    private GlobalConfigModule appModule;

    private Application application;

    private Builder() {}

    @Override
    public Builder appModule(GlobalConfigModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null module. build()
      // therefore sees null only when this setter was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // A missing input fails here with an IllegalStateException naming the class, e.g.
      // "com.jess.arms.di.module.GlobalConfigModule must be set", before any provider is wired.
      if (appModule == null) {
        throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder's fields only during construction, so later setter calls
      // do not reach it. Calling build() again creates a separate component with its own
      // singletons.
      return new DaggerAppComponent(this);
    }
  }
}
