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
import app.provider.IotaValueFactory;
import app.provider.MyWalletFactory;
import app.provider.MyWalletModule;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for MyWalletActivity. MyWalletModule and the app component are both
 * mandatory.
 */
public final class DaggerMyWalletComponent implements MyWalletComponent {
  private ApplicationProvider applicationProvider;

  private e9.a_2<MyWalletModel> modelProvider;

  private e9.a_2<LogoutModel> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private e9.a_2<WalletBalanceView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ManagerProvider managerProvider;

  private RepositoryProvider repositoryProvider;

  private e9.a_2<MyWalletPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order. Moving the model, interactor or presenter line above one of its
   * inputs would hand a null field to its factory.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        b9.a_2.b(MyWalletModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    // Needs the module and the already-built model provider.
    this.interactorProvider =
        b9.a_2.b(MyWalletFactory.create(builder.module, modelProvider));
    // The view is taken from the module alone.
    this.viewProvider =
        b9.a_2.b(IotaValueFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // Consumes all six providers in the positions the factory defines.
    this.presenterProvider =
        b9.a_2.b(MyWalletPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, managerProvider, repositoryProvider));
  }

  /**
   * Sets the presenter into the activity's base-class field and returns the same activity.
   */
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private MyWalletModule module;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder setAppComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * Each missing input raises an IllegalStateException naming its class. The module is checked
     * first.
     */
    public MyWalletComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    public Builder setModule(MyWalletModule module) {
      this.module = b9.d_2.a(module);
      return this;
    }
  }

  /**
   * Forwards to appComponent.g() on every get(). Per the message, a null result is refused.
   */
  private static class ServiceProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 appComponent;

    ServiceProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return b9.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 appComponent;

    GsonProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 appComponent;

    ApplicationProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b9.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler from appComponent.e() each time it is asked.
   */
  private static class ErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 appComponent;

    ErrorHandlerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ManagerProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 appComponent;

    ManagerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 appComponent;

    RepositoryProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
