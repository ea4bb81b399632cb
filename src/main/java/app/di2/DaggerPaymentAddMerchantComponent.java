/*
 * Wires PaymentAddMerchantActivity's presenter from a parent AppComponent and a
 * PaymentAddMerchantModule. A PaymentAddMerchantModel is built from the repository manager, Gson
 * and Application. The module turns that model into a PaymentAddMerchantModel2 and separately
 * supplies a PaymentView. Those two, plus error handler, Application, image loader and app
 * manager, go to the presenter factory. DoubleCheck around the model, both module products and the
 * presenter means one component instance creates each at most once, when first asked.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantModel;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.activity.PaymentAddMerchantActivity;

import app.contract.PaymentAddMerchantModel2;
import app.contract.PaymentView;
import app.di.PaymentAddMerchantModelFactory;
import app.injection.PaymentAddMerchantPresenterFactory;
import app.provider.PaymentAddMerchantFactory;
import app.provider.PaymentAddMerchantModule;
import app.provider.PaymentAddMerchantViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPaymentAddMerchantComponent implements PaymentAddMerchantComponent {
  /**
   * Cached after its first creation, and consumed only by the PaymentAddMerchantModel2 factory.
   */
  private Provider<PaymentAddMerchantModel> modelProvider;

  /**
   * Produced by the module from the shared model. This, not the raw model, is what the presenter
   * factory receives.
   */
  private Provider<PaymentAddMerchantModel2> presenterModuleProvider;

  /**
   * The view supplied by the module, cached after its first request.
   */
  private Provider<PaymentView> walletProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<PaymentAddMerchantPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Returns the concrete Builder type, exposing the paymentAddMerchantModule setter by that name.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before any factory that takes it is created, since the
   * factories receive the field values at this point. Hence the order: AppComponent wrappers, then
   * the model, then the module products, with the presenter last.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(PaymentAddMerchantModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    this.presenterModuleProvider = DoubleCheck.provider(PaymentAddMerchantFactory.create(builder.module, this.modelProvider));
    this.walletProvider = DoubleCheck.provider(PaymentAddMerchantViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(PaymentAddMerchantPresenterFactory.create(this.presenterModuleProvider, this.walletProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * Requesting the presenter here is what first creates it. Injecting another activity with this
   * component hands over the same presenter.
   */
  private PaymentAddMerchantActivity injectPaymentAddMerchantActivity(PaymentAddMerchantActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PaymentAddMerchantActivity activity) {
    injectPaymentAddMerchantActivity(activity);
  }

  /**
   * Only build() calls this, after both inputs have been verified as present.
   */
  private DaggerPaymentAddMerchantComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both inputs must be supplied before build(). Null arguments are rejected with
   * NullPointerException when the setter is called.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private PaymentAddMerchantModule module;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both unset the exception names
     * PaymentAddMerchantModule.
     */
    public PaymentAddMerchantComponent build() {
      if (this.module == null)
        throw new IllegalStateException(PaymentAddMerchantModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerPaymentAddMerchantComponent(this);
    }

    /**
     * Stores the value returned by Preconditions.checkNotNull; calling again replaces the earlier one.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Provides the module that initialize() uses twice: once for the model-derived object and once
     * for the view.
     */
    public Builder paymentAddMerchantModule(PaymentAddMerchantModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Nothing is cached: every get() queries the AppComponent, and a null reply throws
   * NullPointerException with the fixed message.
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
   * Same lookup pattern as GsonProvider; supplies the app manager passed to the presenter.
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
   * The error handler for the presenter. A null from AppComponent fails at get() time, after
   * build() has already succeeded.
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
   * Shared by the model factory and the presenter factory.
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
   * Supplies the repository manager that the model factory needs.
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
