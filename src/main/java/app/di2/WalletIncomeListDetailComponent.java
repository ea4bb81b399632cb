/*
 * Hand-written, Dagger-style component that injects a WalletIncomeListDetailActivity. Its builder
 * takes an AppComponent and a WalletIncomeListDetailView. initialize() wraps the AppComponent
 * getters as Providers and memoizes a model created from the repository manager, Gson and
 * Application. It then memoizes a presenter created from that model, the view and four more
 * AppComponent services. inject() stores that single presenter on the activity.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletIncomeListDetailModel;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListDetailActivity;

import app.contract.WalletIncomeListDetailView;
import app.di.WalletIncomeListDetailModelFactory;
import app.injection.WalletIncomeListDetailPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletIncomeListDetailComponent implements WalletIncomeListDetailComponent2 {
  /**
   * AppComponent adapters that re-query their getter on each get() and throw NullPointerException
   * when it returns null.
   */
  private ServiceProvider serviceProvider;
  private GsonProvider gsonProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Memoized model; the presenter factory gets this provider, not the model itself.
   */
  private Provider<WalletIncomeListDetailModel> modelProvider;
  private Provider<WalletIncomeListDetailView> moduleInstance;
  /**
   * Memoized presenter, the only object inject() hands to the activity.
   */
  private Provider<WalletIncomeListDetailPresenter> walletIncomeListDetailPresenterProvider;

  /**
   * Each field must be assigned before it appears as a factory argument, since the factories keep
   * the references passed in at this point; swapping the order would hand them null. DoubleCheck
   * leaves model and presenter creation until the first get().
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped by DoubleCheck.provider, so one model instance is kept for the life of this component.
    this.modelProvider = DoubleCheck.provider(WalletIncomeListDetailModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    this.moduleInstance = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapped by DoubleCheck.provider, so repeated injections receive the same presenter.
    this.walletIncomeListDetailPresenterProvider = DoubleCheck.provider(WalletIncomeListDetailPresenterFactory.create((Provider) this.modelProvider, this.moduleInstance, rxErrorHandlerProvider,  applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Entry point; the constructor is private, so this builder is the only way to get a component.
   */
  public static WalletIncomeListDetailComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Runs on every inject(); the first call creates the presenter, and later calls reuse it.
   */
  private WalletIncomeListDetailActivity injectActivity(WalletIncomeListDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, walletIncomeListDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Called only by build(), after both inputs were checked.
   */
  private WalletIncomeListDetailComponent(final Builder builder) {

    initialize(builder);

  }

  @Override
  public void inject( WalletIncomeListDetailActivity walletIncomeListDetailActivity) {
    injectActivity(walletIncomeListDetailActivity);
  }

  /**
   * Its implicit constructor is private like the class, so only code in this file creates a
   * builder.
   */
  private static final class Builder implements WalletIncomeListDetailComponent2.Builder {
    private WalletIncomeListDetailView module;

    private AppComponent appComponent;

    /**
     * Rejects a null view immediately with NullPointerException rather than waiting for build().
     */
    @Override
    public Builder module(WalletIncomeListDetailView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates AppComponent first, then the view; for example, calling only module(view) leads to
     * the AppComponent message. Each successful call returns a new component with its own
     * providers.
     */
    @Override
    public WalletIncomeListDetailComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(WalletIncomeListDetailView.class.getCanonicalName() + " must be set");
      }
      return new WalletIncomeListDetailComponent(this);
    }
  }

  /**
   * Re-reads the repository manager on every get(); a null result becomes a NullPointerException
   * with the message below.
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
   * Same adapter shape for the Application, which both the model factory and the presenter factory
   * use.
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
}
