package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.HFAddMerchantBasicsModel;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.HFAddMerchantBasicsFragment;

import app.contract.StatementModel;
import app.contract.SubmitView;
import app.di.HFAddMerchantBasicsModelFactory;
import app.injection.HFAddMerchantBasicsPresenterFactory;
import app.provider.HFAddMerchantBasicsAdapter;
import app.provider.HFAddMerchantBasicsFactory;
import app.provider.ServiceProvisionFactoryD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects HFAddMerchantBasicsFragment, a fragment rather than an activity, so it uses the fragment
 * members injector. Both Builder inputs are required.
 */
public final class DaggerHFAddMerchantBasicsComponent implements HFAddMerchantBasicsComponent {
  private ApplicationProvider applicationProvider;

  private e9.a_2<HFAddMerchantBasicsModel> modelProvider;

  private e9.a_2<StatementModel> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private e9.a_2<SubmitView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ManagerProvider managerProvider;

  private RepositoryProvider repositoryProvider;

  private e9.a_2<HFAddMerchantBasicsPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fields are built in dependency order: the app-component providers first, then model,
   * interactor, view and presenter. Each later step reads fields set by earlier ones.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        b9.a_2.b(HFAddMerchantBasicsModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // Uses builder.module together with modelProvider. Because of that, modelProvider must already
    // be assigned.
    this.interactorProvider =
        b9.a_2.b(HFAddMerchantBasicsFactory.create(builder.module, modelProvider));
    // The view provider depends only on the module.
    this.viewProvider =
        b9.a_2.b(ServiceProvisionFactoryD.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // The six arguments must stay in the order the presenter factory expects. Swapping two that
    // share a type would still compile but wire the wrong value.
    this.presenterProvider =
        b9.a_2.b(HFAddMerchantBasicsPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, managerProvider, repositoryProvider));
  }

  /**
   * Sets the presenter on the fragment through MyBaseFragment_MembersInjector and returns the same
   * instance.
   */
  private HFAddMerchantBasicsFragment injectHFAddMerchantBasicsFragment(
      HFAddMerchantBasicsFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HFAddMerchantBasicsFragment fragment) {
    injectHFAddMerchantBasicsFragment(fragment);
  }

  private DaggerHFAddMerchantBasicsComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private HFAddMerchantBasicsAdapter module;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder setAppComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * Neither input has a default. A missing module or app component stops build() with an
     * IllegalStateException naming that type, and the module is checked first.
     */
    public HFAddMerchantBasicsComponent build() {
      if (module == null) {
        throw new IllegalStateException(HFAddMerchantBasicsAdapter.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerHFAddMerchantBasicsComponent(this);
    }

    public Builder setModule(HFAddMerchantBasicsAdapter module) {
      this.module = b9.d_2.a(module);
      return this;
    }
  }

  /**
   * Calls appComponent.g() on each get(). The passed message says a null result is rejected.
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
