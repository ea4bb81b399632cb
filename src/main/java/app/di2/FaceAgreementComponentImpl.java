/*
 * Connects a face-agreement activity to its presenter. A builder collects the app-wide
 * AppComponent and a StatusView, initialize turns them into a graph of providers, and inject gives
 * the activity a presenter from that graph. Six small adapter classes each forward one
 * AppComponent getter, so the repository manager, Gson, Application, error handler, image loader
 * and app manager are read from AppComponent whenever a factory asks for them. The model and
 * presenter providers are wrapped by DoubleCheck, so one component instance creates each of them
 * at most once and every later injection reuses them.
 */
package app.di2;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceAgreementModel;
import com.melridor.pos_cat.mvp.presenter.FaceAgreementPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceAgreementActivity;

import app.contract.StatusView;
import app.di.FaceAgreementModelFactory;
import app.injection.FaceAgreementPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class FaceAgreementComponentImpl implements FaceAgreementComponent {
  /**
   * Cached model provider, built from the repository manager, Gson and Application adapters and
   * passed on to the presenter factory.
   */
  private Provider<FaceAgreementModel> modelProvider;

  private AppInfoProvider appInfoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Returns the same StatusView object that the builder received, on every call.
   */
  private Provider<StatusView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Read by injectPresenter; its first get() creates the presenter and later calls on this
   * component return that same object.
   */
  private Provider<FaceAgreementPresenter> presenterProvider;

  /**
   * Private, so instances come only from build(), which has already rejected a missing
   * AppComponent or StatusView.
   */
  private FaceAgreementComponentImpl(FaceAgreementBuilder builder) {
    initialize(builder);
  }

  /**
   * Callers see the builder only through the Builder interface; the concrete class stays private.
   */
  public static Builder builder() {
    return new FaceAgreementBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FaceAgreementBuilder builder) {
    this.appInfoProvider = new AppInfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            FaceAgreementModelFactory.create(
                appInfoProvider, gsonProvider, applicationProvider));
    // Wraps the StatusView that build() has already checked, so no extra null check is needed
    // here.
    this.viewProvider = InstanceFactory.create(builder.faceAgreementModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter gets the model, the view and four AppComponent-backed services;
    // applicationProvider is the same adapter the model factory received.
    this.presenterProvider =
        DoubleCheck.provider(
            FaceAgreementPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FaceAgreementActivity activity) {
    // If inject runs twice on the same component, both activities get one presenter, because
    // presenterProvider caches its first result.
    injectPresenter(activity);
  }

  private FaceAgreementActivity injectPresenter(FaceAgreementActivity instance) {
    // Passes the cached presenter, together with this instance, to the base-activity members
    // injector; inject ignores the returned instance.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * setters throw NullPointerException at once for a null argument, while build() throws
   * IllegalStateException if a setter was never called.
   */
  private static final class FaceAgreementBuilder implements Builder {
    private AppComponent appComponent;

    private StatusView faceAgreementModule;

    @Override
    public FaceAgreementBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public FaceAgreementBuilder faceAgreementModule(StatusView faceAgreementModule) {
      this.faceAgreementModule = checkNotNull(faceAgreementModule);
      return this;
    }

    @Override
    public FaceAgreementComponent build() {
      // AppComponent is checked first: with only the view set, build() throws
      // "app.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (faceAgreementModule == null) {
        throw new IllegalStateException(StatusView.class.getCanonicalName() + " must be set");
      }
      return new FaceAgreementComponentImpl(this);
    }
  }

  /**
   * Adapter that asks AppComponent for the repository manager on every get() and keeps nothing. If
   * that call returns null, checkNotNull throws a NullPointerException with the message below.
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
   * Same pattern as AppInfoProvider, but for the shared Gson instance.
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
   * Forwards to getApplication(); the model factory and the presenter factory both use this one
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
   * Forwards to getErrorHandler() on each call; only the presenter factory uses it.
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
   * Forwards to getImageLoader() on each call; a null result throws instead of being passed on.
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
   * Forwards to getAppManager(); like the other adapters, it reads the value again on each get().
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
