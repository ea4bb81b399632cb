package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSearchModel;
import com.melridor.pos_cat.mvp.presenter.MachineSearchPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchActivity;

import app.contract.MachineSearchContract;
import app.contract.MachineSearchView;
import app.di.MachineSearchModelFactory;
import app.injection.MachineSearchPresenterFactory;
import app.provider.BaseServiceFactory;
import app.provider.MachineSearchPresenter2;
import app.provider.MachineSearchProvidesFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the other components, this one implements MachineSearchActivityMembersInjector. It builds
 * both its view and model providers from a single MachineSearchPresenter2 module.
 */
public final class MachineSearchComponentImpl implements MachineSearchActivityMembersInjector {
  private UserInfoProvider userInfoProvider;

  private DataManagerProvider dataManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<MachineSearchModel> model;

  private e9.a_2<MachineSearchContract> viewProvider;

  private e9.a_2<MachineSearchView> modelModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private e9.a_2<MachineSearchPresenter> presenter;

  /**
   * Reached only from MachineSearchComponentBuilder.build, so module and appComponent are
   * non-null.
   */
  private MachineSearchComponentImpl(MachineSearchComponentBuilder builder) {

    initialize(builder);

  }

  /**
   * Returns the concrete builder type, whose setters are named setModule and setAppComponent
   * rather than following a Builder interface.
   */
  public static MachineSearchComponentBuilder builder() {
    return new MachineSearchComponentBuilder();
  }

  /**
   * No raw cast appears in this initialize, yet the unchecked suppression is kept on the method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MachineSearchComponentBuilder builder) {

    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model must exist before viewProvider, which passes this field to
    // MachineSearchProvidesFactory.
    this.model = b9.a_2.b(MachineSearchModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // Both this line and the next read builder.module, so one module instance backs both
    // viewProvider and modelModuleProvider.
    this.viewProvider = b9.a_2.b(MachineSearchProvidesFactory.create(builder.module, model));

    this.modelModuleProvider = b9.a_2.b(BaseServiceFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

    // Here the presenter receives viewProvider and modelModuleProvider, not the model field
    // directly as in the other components.
    this.presenter = b9.a_2.b(MachineSearchPresenterFactory.create(viewProvider, modelModuleProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, dataManagerProvider));

  }

  /**
   * Sets the activity's mPresenter to the value of presenter.get() and returns the same activity.
   */
  private MachineSearchActivity injectActivity(MachineSearchActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MachineSearchActivity activity) {
    injectActivity(activity);
  }

  /**
   * The private constructor means builders come only from the static builder method. build returns
   * the injector type.
   */
  public static final class MachineSearchComponentBuilder {
    private MachineSearchPresenter2 module;

    private h4.a_2 appComponent;

    private MachineSearchComponentBuilder() {
    }

    public MachineSearchComponentBuilder setModule(MachineSearchPresenter2 module) {
      this.module = b9.d_2.a(module);
      return this;
    }

    public MachineSearchComponentBuilder setAppComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    public MachineSearchActivityMembersInjector build() {
      // The module is checked before appComponent here, which is the reverse of the order in the
      // other builders.
      if (module == null) {
        throw new IllegalStateException(MachineSearchPresenter2.class.getCanonicalName() + " must be set");
      }    if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new MachineSearchComponentImpl(this);
    }
  }

  /**
   * Calls appComponent.g on each get. The message says a null result is not allowed.
   */
  private static class UserInfoProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 appComponent;

    UserInfoProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return b9.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 appComponent;

    DataManagerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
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

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 appComponent;

    RxErrorHandlerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpConfigProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 appComponent;

    HttpConfigProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
