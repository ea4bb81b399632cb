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

/**
 * Builds the object graph for TakeMoneyActivity from a parent component and a TakeMoneyModule.
 */
public final class DaggerTakeMoneyComponent implements TakeMoneyComponent {
  private e9.a_2<TakeMoneyModel> modelProvider;

  private e9.a_2<StoreModel> presenterModuleProvider;

  private e9.a_2<WalletView2> walletProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<TakeMoneyPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * The only way to obtain a Builder, whose constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is captured by value, so it must be assigned before any line that
   * passes it, otherwise null goes in.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Needs the service, Gson and Application providers created on the lines above.
    this.modelProvider = b9.a_2.b(TakeMoneyModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // The module turns the model provider into the StoreModel used by the presenter, so this must
    // follow the model line.
    this.presenterModuleProvider = b9.a_2.b(TakeMoneyFactory.create(builder.module, this.modelProvider));
    // The WalletView2 comes from the module, not directly from the Builder.
    this.walletProvider = b9.a_2.b(TakeMoneyViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // Assigned last because it depends on every other provider here.
    this.presenterProvider = b9.a_2.b(TakeMoneyPresenterFactory.create(this.presenterModuleProvider, this.walletProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.repositoryProvider));
  }

  /**
   * The presenter is obtained from its provider at inject time.
   */
  private TakeMoneyActivity injectTakeMoneyActivity(TakeMoneyActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TakeMoneyActivity activity) {
    injectTakeMoneyActivity(activity);
  }

  private DaggerTakeMoneyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both the module and the parent component must be set, or build() throws IllegalStateException.
   */
  public static final class Builder {
    private h4.a_2 appComponent;

    private TakeMoneyModule module;

    private Builder() {}

    public TakeMoneyComponent build() {
      // Module is checked before the parent, which decides which message appears when both are
      // missing.
      if (this.module == null)
        throw new IllegalStateException(TakeMoneyModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set"); 
      return new DaggerTakeMoneyComponent(this);
    }

    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    public Builder module(TakeMoneyModule module) {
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
