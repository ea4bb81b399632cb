package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyBankModel;
import com.melridor.pos_cat.mvp.presenter.MyBankPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyBankActivity;

import app.contract.BankView;
import app.contract.CardModel2;
import app.di.MyBankModelFactory;
import app.injection.MyBankPresenterFactory;
import app.provider.MyBankModule;
import app.provider.MyBankProviderFactory;
import app.provider.MyBankServiceFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for MyBankActivity from a parent component and a MyBankModule.
 */
public final class DaggerMyBankComponent implements MyBankComponent {
  private e9.a_2<MyBankModel> modelProvider;

  private e9.a_2<CardModel2> presenterModuleProvider;

  private e9.a_2<BankView> walletProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<MyBankPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * Unlike the interface-based builders, this Builder is public with a private constructor, so
   * this method is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is passed by value, so it must be assigned before any later line
   * that uses it, or null is passed on.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Needs the service, Gson and Application providers, which is why they are created first.
    this.modelProvider = b9.a_2.b(MyBankModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // The module and the model provider together produce the CardModel2 handed to the presenter,
    // so this must follow the model line.
    this.presenterModuleProvider = b9.a_2.b(MyBankServiceFactory.create(builder.module, this.modelProvider));
    // The BankView also comes from the module, not from the Builder directly.
    this.walletProvider = b9.a_2.b(MyBankProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // Assigned last since it takes both module-derived providers plus four backed by the parent.
    this.presenterProvider = b9.a_2.b(MyBankPresenterFactory.create(this.presenterModuleProvider, this.walletProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.repositoryProvider));
  }

  /**
   * The presenter is taken from its provider at inject time, not when the component is built.
   */
  private MyBankActivity injectMyBankActivity(MyBankActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyBankActivity activity) {
    injectMyBankActivity(activity);
  }

  private DaggerMyBankComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both the module and the parent component are required; build() refuses to proceed without
   * either.
   */
  public static final class Builder {
    private h4.a_2 appComponent;

    private MyBankModule module;

    private Builder() {}

    public MyBankComponent build() {
      // The module is checked first here, so if both are missing the message names MyBankModule.
      if (this.module == null)
        throw new IllegalStateException(MyBankModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set"); 
      return new DaggerMyBankComponent(this);
    }

    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    public Builder module(MyBankModule module) {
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
