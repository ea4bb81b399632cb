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

/**
 * Builds the object graph for PaymentAddMerchantActivity from a parent component and a
 * PaymentAddMerchantModule.
 */
public final class DaggerPaymentAddMerchantComponent implements PaymentAddMerchantComponent {
  private e9.a_2<PaymentAddMerchantModel> modelProvider;

  private e9.a_2<PaymentAddMerchantModel2> presenterModuleProvider;

  private e9.a_2<PaymentView> walletProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<PaymentAddMerchantPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * The public entry point; the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: fields are read as values when passed, so each must be assigned before the line
   * that uses it; moving a line up would pass null.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Depends on the three parent-backed providers assigned just above.
    this.modelProvider = b9.a_2.b(PaymentAddMerchantModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // The module combines with the model provider to give the PaymentAddMerchantModel2 the
    // presenter uses, so it must come after the model line.
    this.presenterModuleProvider = b9.a_2.b(PaymentAddMerchantFactory.create(builder.module, this.modelProvider));
    // The PaymentView is supplied by the module rather than set on the Builder.
    this.walletProvider = b9.a_2.b(PaymentAddMerchantViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // Assigned last; it takes the two module-derived providers and the four providers backed by
    // the parent component.
    this.presenterProvider = b9.a_2.b(PaymentAddMerchantPresenterFactory.create(this.presenterModuleProvider, this.walletProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.repositoryProvider));
  }

  /**
   * The presenter is fetched from its provider only when inject is called.
   */
  private PaymentAddMerchantActivity injectPaymentAddMerchantActivity(PaymentAddMerchantActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PaymentAddMerchantActivity activity) {
    injectPaymentAddMerchantActivity(activity);
  }

  private DaggerPaymentAddMerchantComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Collects the module and parent component; build() throws IllegalStateException if either is
   * unset.
   */
  public static final class Builder {
    private h4.a_2 appComponent;

    private PaymentAddMerchantModule module;

    private Builder() {}

    public PaymentAddMerchantComponent build() {
      // Module is checked first, so with both unset the message names PaymentAddMerchantModule.
      if (this.module == null)
        throw new IllegalStateException(PaymentAddMerchantModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set"); 
      return new DaggerPaymentAddMerchantComponent(this);
    }

    /**
     * Stores the value returned by b9.d_2.a; calling again replaces the earlier one.
     */
    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    public Builder module(PaymentAddMerchantModule module) {
      this.module = b9.d_2.a(module);
      return this;
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 appComponent;

    GsonProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 appComponent;

    RepositoryProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 appComponent;

    ConfigProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 appComponent;

    RxErrorHandlerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 appComponent;

    ApplicationProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b9.d_2.b(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 appComponent;

    ServiceProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return b9.d_2.b(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
