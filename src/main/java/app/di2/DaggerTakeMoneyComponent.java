/*
 * Produces TakeMoneyActivity's presenter from a parent AppComponent and a TakeMoneyModule. The
 * TakeMoneyModel is built from the repository manager, Gson and Application. The module then
 * derives a StoreModel from it and separately provides a WalletView2; both go to the presenter
 * factory with four more values from AppComponent. The model, the StoreModel, the view and the
 * presenter are DoubleCheck-wrapped, so each is created at most once per component instance.
 * AppComponent values are re-read on every get().
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TakeMoneyModel;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyPresenter;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyActivity;

import app.contract.StoreModel;
import app.contract.WalletView2;
import app.di.TakeMoneyModelFactory;
import app.injection.TakeMoneyPresenterFactory;
import app.provider.TakeMoneyFactory;
import app.provider.TakeMoneyModule;
import app.provider.TakeMoneyViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerTakeMoneyComponent implements TakeMoneyComponent {
  /**
   * Built once per component, and consumed only by the StoreModel factory.
   */
  private Provider<TakeMoneyModel> modelProvider;

  /**
   * Derived by the module from the cached model. The presenter factory receives this object
   * instead of the model.
   */
  private Provider<StoreModel> presenterModuleProvider;

  /**
   * The view returned by the module, kept after first creation.
   */
  private Provider<WalletView2> walletProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<TakeMoneyPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Returns the concrete Builder, whose module setter takes a TakeMoneyModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories get the provider fields as they stand at this moment, so each field is set before
   * anything that consumes it. The model precedes the StoreModel, and the presenter comes after
   * every one of its six inputs.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(TakeMoneyModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    this.presenterModuleProvider = DoubleCheck.provider(TakeMoneyFactory.create(builder.module, this.modelProvider));
    this.walletProvider = DoubleCheck.provider(TakeMoneyViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(TakeMoneyPresenterFactory.create(this.presenterModuleProvider, this.walletProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * The get() call is what first builds the presenter. A second injection through the same
   * component returns that instance again.
   */
  private TakeMoneyActivity injectTakeMoneyActivity(TakeMoneyActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TakeMoneyActivity activity) {
    injectTakeMoneyActivity(activity);
  }

  /**
   * Called only from build(), once both inputs are known to be set.
   */
  private DaggerTakeMoneyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters are required before build(). Each throws NullPointerException at once on null,
   * and a repeated call replaces the stored value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private TakeMoneyModule module;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so if both are missing the message names
     * TakeMoneyModule.
     */
    public TakeMoneyComponent build() {
      if (this.module == null)
        throw new IllegalStateException(TakeMoneyModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerTakeMoneyComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the module that initialize() uses for both the StoreModel and the view.
     */
    public Builder module(TakeMoneyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Re-queries the AppComponent on every get(), and throws NullPointerException with the fixed
   * message if it returns null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call lookup as GsonProvider, for the app manager given to the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error handler for the presenter. A null value from AppComponent appears only when get() is
   * called, not at build().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager consumed by the model factory.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
