/*
 * Connects the home-icon-sort activity to its presenter. The builder takes AppComponent and a
 * HomeIconSortModule, and initialize chains providers: a model built from AppComponent services, a
 * HomeIconSortModel2 made by the module from that model, and a view taken from the module. The
 * presenter consumes the HomeIconSortModel2 and the view rather than the raw model. Every provider
 * made from a factory is wrapped by DoubleCheck, so each object exists at most once per component
 * instance, while the six adapter classes read AppComponent afresh on each request.
 */
package app.di2;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.HomeIconSortModel;
import com.melridor.pos_cat.mvp.presenter.HomeIconSortPresenter;
import com.melridor.pos_cat.mvp.ui.activity.HomeIconSortActivity;

import app.contract.HomeIconSortModel2;
import app.contract.HomeIconSortView;
import app.di.HomeIconSortModelFactory;
import app.injection.HomeIconSortPresenterFactory;
import app.provider.HomeIconSortFactory;
import app.provider.HomeIconSortModule;
import app.provider.HomeIconSortViewFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class HomeIconSortComponentImpl implements HomeIconSortActivityMembersInjector {
  /**
   * Cached model; only dataProvider uses it, so it reaches the presenter indirectly.
   */
  private Provider<HomeIconSortModel> modelProvider;

  /**
   * Made by the module from the cached model; this is the data dependency the presenter factory
   * receives.
   */
  private Provider<HomeIconSortModel2> dataProvider;

  /**
   * View supplied by the module, cached so the presenter and any later request share one instance.
   */
  private Provider<HomeIconSortView> flagsProvider;

  private AppInfoProvider appInfoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Its first get() builds the presenter; later injections through this component reuse it.
   */
  private Provider<HomeIconSortPresenter> presenterProvider;

  /**
   * Reachable only through build(), after both inputs have been checked.
   */
  private HomeIconSortComponentImpl(HomeIconSortBuilder builder) {
    initialize(builder);
  }

  /**
   * The builder's constructor is private, so this method is the only way to obtain one.
   */
  public static HomeIconSortBuilder builder() {
    return new HomeIconSortBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeIconSortBuilder builder) {
    this.appInfoProvider = new AppInfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            HomeIconSortModelFactory.create(appInfoProvider, gsonProvider, applicationProvider));
    // The module and the cached model together yield the HomeIconSortModel2.
    this.dataProvider = DoubleCheck.provider(HomeIconSortFactory.create(builder.module, modelProvider));
    // Depends only on the module, not on AppComponent.
    this.flagsProvider = DoubleCheck.provider(HomeIconSortViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Note that dataProvider, not modelProvider, is the first presenter argument.
    this.presenterProvider =
        DoubleCheck.provider(
            HomeIconSortPresenterFactory.create(
                dataProvider,
                flagsProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeIconSortActivity activity) {
    // Calling inject twice on one component gives both activities the same presenter.
    injectPresenter(activity);
  }

  private HomeIconSortActivity injectPresenter(HomeIconSortActivity instance) {
    // Hands the cached presenter and the activity to the base-activity members injector; the
    // return value is unused.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * null arguments fail immediately in the setters; a setter that was never called is caught in
   * build().
   */
  public static final class HomeIconSortBuilder {
    private AppComponent appComponent;

    private HomeIconSortModule module;

    private HomeIconSortBuilder() {
    }

    public HomeIconSortBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public HomeIconSortBuilder module(HomeIconSortModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public HomeIconSortActivityMembersInjector build() {
      // The module is checked before AppComponent: if neither is set, the message names
      // app.provider.HomeIconSortModule.
      if (module == null) {
        throw new IllegalStateException(HomeIconSortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeIconSortComponentImpl(this);
    }
  }

  /**
   * Fetches the repository manager from AppComponent on each get(), with no caching; a null result
   * throws NullPointerException.
   */
  private static class AppInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the shared Gson object.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getApplication(); both the model factory and the presenter factory receive this one
   * adapter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getErrorHandler() each time it is asked; only the presenter uses it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getImageLoader(); a null result throws instead of reaching the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getAppManager() on each call and stores nothing besides the AppComponent reference.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
