package app.di2;

import android.app.Application;

import app.contract.AddressModel;
import app.contract.RefreshDismissView;
import app.di.HFAddMerchantSignModelFactory;
import app.injection.HFAddMerchantSignPresenterFactory;
import app.provider.HFAddMerchantSignFactory;
import app.provider.HFAddMerchantSignModule;
import app.provider.RepositoryProvidesFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.HFAddMerchantSignModel;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.HFAddMerchantSignFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one HFAddMerchantSignFragment: the model, two module-derived bindings and the shared
 * app-level objects all feed the presenter that inject places on the fragment.
 */
public final class HFAddMerchantSignComponentImpl implements HFAddMerchantSignComponent {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<HFAddMerchantSignModel> modelProvider;

  private e9.a_2<AddressModel> apiServiceProvider;

  private e9.a_2<RefreshDismissView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private DataManagerProvider dataManagerProvider;

  private e9.a_2<HFAddMerchantSignPresenter> presenterProvider;

  /**
   * Only build() calls this, after checking that both module and appComponent were set, so
   * initialize never sees a null builder field.
   */
  private HFAddMerchantSignComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a later factory receives it, or that
   * factory would capture a null field.
   */
  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is assembled from the repository, Gson and Application providers, so those three
    // are created first.
    this.modelProvider = b9.a_2.b(
      HFAddMerchantSignModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Depends on modelProvider, so it must follow the model line above.
    this.apiServiceProvider = b9.a_2.b(
      HFAddMerchantSignFactory.create(builder.module, modelProvider));
    this.cacheProvider = b9.a_2.b(RepositoryProvidesFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // Built last because it takes six providers created above; moving it earlier would hand it
    // null references.
    this.presenterProvider = b9.a_2.b(
      HFAddMerchantSignPresenterFactory.newInstance(apiServiceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider));
  }

  @Override
  public void inject(HFAddMerchantSignFragment fragment) {
    injectPresenter(fragment);
  }

  /**
   * Only the presenter is injected; presenterProvider.get() runs on each inject call.
   */
  private HFAddMerchantSignFragment injectPresenter(HFAddMerchantSignFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HFAddMerchantSignModule module;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder module(HFAddMerchantSignModule module) {
      this.module = b9.d_2.a(module);
      return this;
    }

    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * Both module and appComponent are required; a missing one fails here with its type name
     * rather than later inside initialize.
     */
    public HFAddMerchantSignComponent build() {
      if (module == null) {
        throw new IllegalStateException(HFAddMerchantSignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new HFAddMerchantSignComponentImpl(this);
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 component;

    RepositoryProvider(h4.a_2 component) {
      this.component = component;
    }

    /**
     * A null from the app component fails here with the message below instead of surfacing later
     * in the presenter.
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
