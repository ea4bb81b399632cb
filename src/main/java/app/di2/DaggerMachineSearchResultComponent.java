package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSearchResultModel;
import com.melridor.pos_cat.mvp.presenter.MachineSearchResultPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultActivity;

import app.contract.MachineSearchResultContract;
import app.contract.MachineSearchRepository;
import app.di.MachineSearchResultModelFactory;
import app.injection.MachineSearchResultPresenterFactory;
import app.provider.MachineSearchResultPresenter2;
import app.provider.MachineSearchResultServiceFactory;
import app.provider.ServiceProvidesFactory2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects MachineSearchResultActivity. The Builder must receive both the module and the app-level
 * component before build().
 */
public final class DaggerMachineSearchResultComponent implements MachineSearchResultComponent {
  private ApplicationProvider applicationProvider;

  private e9.a_2<MachineSearchResultModel> modelProvider;

  private e9.a_2<MachineSearchResultContract> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private e9.a_2<MachineSearchRepository> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ManagerProvider managerProvider;

  private RepositoryProvider repositoryProvider;

  private e9.a_2<MachineSearchResultPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any later line hands it to a factory. Otherwise a null
   * field would be captured.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Model creation needs the service, Gson and Application providers, which are assigned on the
    // three lines above.
    this.modelProvider =
        b9.a_2.b(MachineSearchResultModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The interactor is built from the module and the model provider, so its line must stay after
    // the model's.
    this.interactorProvider =
        b9.a_2.b(MachineSearchResultServiceFactory.create(builder.module, modelProvider));
    // The view provider needs only the module.
    this.viewProvider =
        b9.a_2.b(ServiceProvidesFactory2.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // This is the last step because it consumes every other provider field. The argument order
    // must match the factory's create parameters.
    this.presenterProvider =
        b9.a_2.b(MachineSearchResultPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, managerProvider, repositoryProvider));
  }

  /**
   * Gives the activity its presenter through the base-activity injector, calling get() once per
   * injection.
   */
  private MachineSearchResultActivity injectMachineSearchResultActivity(
      MachineSearchResultActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MachineSearchResultActivity activity) {
    injectMachineSearchResultActivity(activity);
  }

  private DaggerMachineSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private MachineSearchResultPresenter2 module;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder setAppComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * Rejects a missing module before checking the app component, so only the first missing input
     * is named in the exception.
     */
    public MachineSearchResultComponent build() {
      if (module == null) {
        throw new IllegalStateException(MachineSearchResultPresenter2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineSearchResultComponent(this);
    }

    public Builder setModule(MachineSearchResultPresenter2 module) {
      this.module = b9.d_2.a(module);
      return this;
    }
  }

  /**
   * Defers to appComponent.g() at each get() instead of storing the result. The message states
   * that null is not accepted.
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
