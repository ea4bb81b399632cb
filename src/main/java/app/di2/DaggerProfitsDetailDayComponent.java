package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ProfitsDetailDayModel;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailDayPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailDayActivity;

import app.contract.DetailModel;
import app.contract.ProfitsView;
import app.di.ProfitsDetailDayModel_Factory;
import app.injection.ProfitsDetailDayPresenterFactory;
import app.provider.ProfitsDetailDayAdapter2;
import app.provider.ProfitsDetailDayFactory;
import app.provider.ServiceProvisionFactoryF;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects ProfitsDetailDayActivity. Both the module and the app component must be set on the
 * Builder before build().
 */
public final class DaggerProfitsDetailDayComponent implements ProfitsDetailDayComponent {
  private ApplicationProvider applicationProvider;

  private e9.a_2<ProfitsDetailDayModel> modelProvider;

  private e9.a_2<DetailModel> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private e9.a_2<ProfitsView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ManagerProvider managerProvider;

  private RepositoryProvider repositoryProvider;

  private e9.a_2<ProfitsDetailDayPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The three app-component providers feed the model, which
   * feeds the interactor, and everything feeds the presenter.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Requires the service, Gson and Application providers, all assigned on the lines just above.
    this.modelProvider =
        b9.a_2.b(ProfitsDetailDayModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    // The interactor combines builder.module with modelProvider, so it must follow the model line.
    this.interactorProvider =
        b9.a_2.b(ProfitsDetailDayFactory.create(builder.module, modelProvider));
    // The view provider depends only on the module.
    this.viewProvider =
        b9.a_2.b(ServiceProvisionFactoryF.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // Comes last because it reads every provider field. The argument positions must match the
    // presenter factory.
    this.presenterProvider =
        b9.a_2.b(ProfitsDetailDayPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, managerProvider, repositoryProvider));
  }

  /**
   * Gives the activity its presenter through the base-activity injector and returns that same
   * instance.
   */
  private ProfitsDetailDayActivity injectProfitsDetailDayActivity(
      ProfitsDetailDayActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfitsDetailDayActivity activity) {
    injectProfitsDetailDayActivity(activity);
  }

  private DaggerProfitsDetailDayComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private ProfitsDetailDayAdapter2 module;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder setAppComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * The module check runs first, so when both inputs are missing the exception names only the
     * module type.
     */
    public ProfitsDetailDayComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfitsDetailDayAdapter2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitsDetailDayComponent(this);
    }

    public Builder setModule(ProfitsDetailDayAdapter2 module) {
      this.module = b9.d_2.a(module);
      return this;
    }
  }

  /**
   * Calls appComponent.g() on each get(). The message says a null return is not allowed.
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

  /**
   * Reads the repository from appComponent.a() on every request rather than keeping it.
   */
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
