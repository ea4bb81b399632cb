/*
 * Builds AboutPresenter and injects it into AboutActivity. The model is made from the repository
 * manager, Gson and Application. The module then turns that model into the CustomerModel and also
 * supplies the UpdateView that the presenter uses. Small Provider adapters reach the app
 * component's services. All providers are wired once, in initialize(), during construction, and
 * the model and presenter are each made at most once per component.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AboutModel;
import com.melridor.pos_cat.mvp.presenter.AboutPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AboutActivity;

import app.contract.CustomerModel;
import app.contract.UpdateView;
import app.di.AboutModelFactory;
import app.injection.AboutPresenterFactory;
import app.provider.AboutModule;
import app.provider.AboutProviderFactory;
import app.provider.AboutViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @description 关于页面注入类
 */
public final class DaggerAboutComponent implements AboutComponent {
  /**
   * These are adapters over the app component. Each is created once in initialize() and shared by
   * every factory that needs that service.
   */
  private ServiceProvider serviceProvider;
  private GsonProvider gsonProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * These four are wrapped by DoubleCheck in initialize(), so each value is made once per
   * component.
   */
  private Provider<AboutModel> aboutModelProvider;
  private Provider<CustomerModel> provideCustomerProvider;
  private Provider<UpdateView> provideAlphaProvider;
  private Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * The customer provider needs the model provider, so the model must be built first; the
   * presenter comes last.
   */
  private void initialize(final Builder builder) {
    // Every adapter wraps the same app component from the builder, which build() has already
    // checked for null.
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.aboutModelProvider = DoubleCheck.provider(AboutModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // Built from both the module and the shared model; wrapped by DoubleCheck.provider, so one instance is
    // kept.
    this.provideCustomerProvider = DoubleCheck.provider(AboutProviderFactory.create(builder.repositoryModule, this.aboutModelProvider));
    // The presenter's UpdateView comes from the module, not from a builder argument.
    this.provideAlphaProvider = DoubleCheck.provider(AboutViewFactory.create(builder.repositoryModule));
    // These three are first needed by the presenter factory, so creating them after the model and
    // module providers leaves no factory with a null argument.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapped by DoubleCheck.provider, so every injection receives the same presenter.
    this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenterFactory.create(this.provideCustomerProvider, this.provideAlphaProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * Returns the concrete Builder, since this component has no Builder interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets only the base activity's mPresenter field.
   */
  private AboutActivity injectActivity(AboutActivity instance) {
    // Creating the presenter happens inside this get(), so errors from the app component or module
    // surface during injection, not in build().
    MyBaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  /**
   * Only Builder.build() reaches this constructor, after both inputs have been checked.
   */
  private DaggerAboutComponent(Builder builder) {

    initialize(builder);

  }

  @Override
  public void injectAboutActivity(AboutActivity aboutActivity) {
    // This is the AboutComponent entry point. It delegates to injectActivity and discards the
    // returned activity.
    injectActivity(aboutActivity);
  }

  /**
   * Forwards to the app component on every get() and throws with the message given on a null
   * result.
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
   * Used only by the model factory. It fetches the app component's Gson on each get().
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
   * Used only by the presenter factory, for the app component's RxErrorHandler.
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
   * Used only by the presenter factory, for the shared ImageLoader.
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
   * Used only by the presenter factory, for the app component's AppManager.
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
   * Passed to both the model factory and the presenter factory, so both receive the Application
   * through this one adapter.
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
   * Setters reject null; build() checks the module first, then the app component.
   */
  public static final class Builder {
    private AboutModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the AboutModule that supplies both the CustomerModel and the UpdateView.
     */
    public Builder repositoryModule(AboutModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutComponent build() {
      // Without the module, two providers above would be given null and fail only when first used.
      if (repositoryModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      // This is reached only once the module is present, so a builder missing both inputs reports
      // the module.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }
  }
}
