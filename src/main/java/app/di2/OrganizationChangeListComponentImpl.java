package app.di2;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.OrganizationChangeListModel;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.OrganizationChangeListActivity;

import app.contract.AccountView;
import app.contract.OrganizationChangeListView;
import app.di.OrganizationChangeListModelFactory;
import app.injection.OrganizationChangeListPresenterFactory;
import app.provider.OrganizationChangeListAdapter2;
import app.provider.OrganizationChangeListProviderFactory;
import app.provider.OrganizationChangeListServiceFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the organization change list screen. Scoped model, data binding, view binding and
 * presenter live as long as this component instance.
 */
public final class OrganizationChangeListComponentImpl implements OrganizationChangeListComponent {
  private Provider<OrganizationChangeListModel> modelProvider;

  private Provider<AccountView> dataProvider;

  private Provider<OrganizationChangeListView> flagsProvider;

  private AppInfoProvider appInfoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private ResourceProvider resourceProvider;

  private Provider<OrganizationChangeListPresenter> presenterProvider;

  private OrganizationChangeListComponentImpl(OrganizationChangeListBuilder builder) {
    initialize(builder);
  }

  public static OrganizationChangeListBuilder builder() {
    return new OrganizationChangeListBuilder();
  }

  /**
   * Providers are assigned in dependency order; moving a factory call above the providers it takes
   * would hand it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OrganizationChangeListBuilder builder) {
    this.appInfoProvider = new AppInfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized so both the data binding and anything else reading it share one model.
    this.modelProvider =
        DoubleCheck.provider(
            OrganizationChangeListModelFactory.create(
                appInfoProvider, gsonProvider, applicationProvider));
    // Built from the module and the scoped model, then memoized; the presenter receives this
    // single instance.
    this.dataProvider =
        DoubleCheck.provider(
            OrganizationChangeListServiceFactory.create(builder.module, modelProvider));
    // Uses only the module, so it is independent of model creation.
    this.flagsProvider =
        DoubleCheck.provider(OrganizationChangeListProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.resourceProvider = new ResourceProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            OrganizationChangeListPresenterFactory.create(
                dataProvider,
                flagsProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                configProvider,
                resourceProvider));
  }

  @Override
  public void inject(OrganizationChangeListActivity activity) {
    injectPresenter(activity);
  }

  /**
   * The first call here constructs the scoped chain; later calls reuse the same presenter.
   */
  private OrganizationChangeListActivity injectPresenter(OrganizationChangeListActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private constructor; use OrganizationChangeListComponentImpl.builder(). Both setters reject
   * null immediately.
   */
  public static final class OrganizationChangeListBuilder {
    private h4.a_2 appComponent;

    private OrganizationChangeListAdapter2 module;

    private OrganizationChangeListBuilder() {}

    public OrganizationChangeListBuilder appComponent(h4.a_2 appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public OrganizationChangeListBuilder module(OrganizationChangeListAdapter2 module) {
      this.module = checkNotNull(module);
      return this;
    }

    /**
     * Module is checked before app component; with both unset, only the module message surfaces.
     */
    public OrganizationChangeListComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrganizationChangeListAdapter2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new OrganizationChangeListComponentImpl(this);
    }
  }

  /**
   * Reads from the app component on each get and fails fast on null instead of caching.
   */
  private static class AppInfoProvider implements Provider<n4.i_2> {
    private final h4.a_2 appComponent;

    AppInfoProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final h4.a_2 appComponent;

    GsonProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final h4.a_2 appComponent;

    ApplicationProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final h4.a_2 appComponent;

    RxErrorHandlerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<k4.c_2> {
    private final h4.a_2 appComponent;

    ConfigProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourceProvider implements Provider<n4.d_2> {
    private final h4.a_2 appComponent;

    ResourceProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
