/*
 * Supplies MyWalletActivity with one MyWalletPresenter assembled from an AppComponent and a
 * MyWalletModule. builder() hands out a Builder whose build() throws IllegalStateException until
 * both the module and the AppComponent are set. initialize() connects providers in dependency
 * order: AppComponent adapters create the model via MyWalletModel_Factory, the module converts it
 * into a LogoutModel interactor and also supplies a WalletBalanceView, and the presenter combines
 * these with further adapters. DoubleCheck wrapping limits model, interactor, view and presenter
 * to one each per component, while adapters delegate to the AppComponent on every call.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyWalletModel;
import com.melridor.pos_cat.mvp.presenter.MyWalletPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyWalletActivity;

import app.contract.LogoutModel;
import app.contract.WalletBalanceView;
import app.di.MyWalletModel_Factory;
import app.injection.MyWalletPresenterFactory;
import app.provider.MyWalletViewFactory;
import app.provider.MyWalletFactory;
import app.provider.MyWalletModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMyWalletComponent implements MyWalletComponent {
  private ApplicationProvider applicationProvider;

  private Provider<MyWalletModel> modelProvider;

  private Provider<LogoutModel> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private Provider<WalletBalanceView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached; all activities injected through one component instance receive the same presenter.
   */
  private Provider<MyWalletPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The create calls capture the provider fields as currently assigned, so each must be set before
   * it is passed on; moving the presenter line earlier would give its factory null providers.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // MyWalletModel_Factory gets three adapters; DoubleCheck stores whatever its first get()
    // produces and returns it afterwards.
    this.modelProvider =
        DoubleCheck.provider(MyWalletModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    // The LogoutModel interactor is produced from the module and the cached model provider and is
    // itself cached.
    this.interactorProvider =
        DoubleCheck.provider(MyWalletFactory.create(builder.module, modelProvider));
    // The view depends solely on the module.
    this.viewProvider =
        DoubleCheck.provider(MyWalletViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider here is the same adapter object already handed to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(MyWalletPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    // The first get() builds the presenter chain; the presenter is then passed to
    // MyBaseActivity_MembersInjector for this activity.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyWalletActivity activity) {
    // Mutates the activity in place, so the returned instance from the helper is ignored.
    injectMyWalletActivity(activity);
  }

  /**
   * Only build() can call this, after confirming neither input is null.
   */
  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private MyWalletModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null throws NullPointerException immediately; a later call replaces the stored value.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If both inputs are missing, the module check runs first and its message is the one thrown.
     */
    public MyWalletComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    /**
     * Required before build(); null is refused at once.
     */
    public Builder setModule(MyWalletModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Forwards to appComponent.getRepositoryManager() on every get(). Per the message, a null result is refused.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the AppComponent returns null, which
      // happens when the model is first created.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call delegation as ServiceProvider, here for Gson.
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
   * Passed to both the model and presenter factories; each get() queries the AppComponent afresh.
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
   * Supplies the RxErrorHandler from appComponent.getErrorHandler() each time it is asked.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler raises NullPointerException with this message at presenter creation.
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

  /**
   * Same delegation for the AppManager; nothing is stored besides the AppComponent reference.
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
}
