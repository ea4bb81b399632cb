package app.di2;

import android.app.Application;

import app.contract.IMachineSearchResultView;
import app.contract.MachineSearchRepository2;
import app.di.MachineSearchResultSingleModel_Factory;
import app.injection.MachineSearchResultSinglePresenterFactory;
import app.provider.DefaultProvisionFactory;
import app.provider.MachineSearchResultFactory;
import app.provider.MachineSearchResultSinglePresenter2;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSearchResultSingleModel;
import com.melridor.pos_cat.mvp.presenter.MachineSearchResultSinglePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultSingleActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one MachineSearchResultSingleActivity: the model, two module-derived bindings and the
 * app-level objects feed the presenter set on the activity.
 */
public final class MachineSearchResultSingleComponentImpl implements MachineSearchResultSingleActivityMembersInjector {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<MachineSearchResultSingleModel> modelProvider;

  private e9.a_2<MachineSearchRepository2> apiServiceProvider;

  private e9.a_2<IMachineSearchResultView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private DataManagerProvider dataManagerProvider;

  private e9.a_2<MachineSearchResultSinglePresenter> presenterProvider;

  /**
   * Reached only through build(), which rejects a missing module or appComponent first.
   */
  private MachineSearchResultSingleComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; a factory given a field not yet assigned would
   * capture null.
   */
  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Needs the repository, Gson and Application providers, which are created just above.
    this.modelProvider = b9.a_2.b(
      MachineSearchResultSingleModel_Factory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Takes modelProvider, so it must come after the model line.
    this.apiServiceProvider = b9.a_2.b(
      MachineSearchResultFactory.create(builder.module, modelProvider));
    this.cacheProvider = b9.a_2.b(DefaultProvisionFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // Assembled last from six providers created above; moving it earlier passes null references.
    this.presenterProvider = b9.a_2.b(
      MachineSearchResultSinglePresenterFactory.create(apiServiceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider));
  }

  @Override
  public void inject(MachineSearchResultSingleActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Sets only the presenter; each inject call goes through presenterProvider.get().
   */
  private MachineSearchResultSingleActivity injectPresenter(MachineSearchResultSingleActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachineSearchResultSinglePresenter2 module;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder module(MachineSearchResultSinglePresenter2 module) {
      this.module = b9.d_2.a(module);
      return this;
    }

    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must be set; a missing one throws here naming its type, before
     * any provider is built.
     */
    public MachineSearchResultSingleActivityMembersInjector build() {
      if (module == null) {
        throw new IllegalStateException(MachineSearchResultSinglePresenter2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new MachineSearchResultSingleComponentImpl(this);
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 component;

    RepositoryProvider(h4.a_2 component) {
      this.component = component;
    }

    /**
     * A null returned by the app component is rejected here with the message below instead of
     * failing later in the presenter.
     */
    @Override
    public n4.i_2 get() {
      return b9.d_2.b(component.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 component;

    GsonProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 component;

    ApplicationProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return b9.d_2.b(component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 component;

    RxErrorHandlerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(component.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 component;

    AppManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 component;

    DataManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
