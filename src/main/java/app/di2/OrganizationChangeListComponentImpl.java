/*
 * Connects the organization-change-list activity to its presenter. The builder gathers
 * AppComponent and an OrganizationChangeListModule (set through viewModule), and initialize builds
 * a provider chain. In that chain a model comes from AppComponent services, the module turns the
 * model into an AccountView, the module also yields an OrganizationChangeListView, and the
 * presenter factory consumes both plus four services. DoubleCheck caches the model, AccountView,
 * view and presenter per component instance, while the adapter classes call AppComponent afresh on
 * each get(). inject reads the cached presenter and gives it to the base-activity members
 * injector.
 */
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
import app.provider.OrganizationChangeListModule;
import app.provider.OrganizationChangeListProviderFactory;
import app.provider.OrganizationChangeListServiceFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class OrganizationChangeListComponentImpl implements OrganizationChangeListComponent {
  /**
   * Cached model; it reaches the presenter only through dataProvider.
   */
  private Provider<OrganizationChangeListModel> modelProvider;

  /**
   * AccountView that the module's service factory builds from the cached model; the presenter's
   * first argument.
   */
  private Provider<AccountView> dataProvider;

  /**
   * OrganizationChangeListView from the module's provider factory; cached, and the presenter's
   * second argument.
   */
  private Provider<OrganizationChangeListView> flagsProvider;

  private AppInfoProvider appInfoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Lazily creates the presenter on its first get(), then returns that same instance for later
   * injections.
   */
  private Provider<OrganizationChangeListPresenter> presenterProvider;

  /**
   * Private, so only a validated builder can create a component.
   */
  private OrganizationChangeListComponentImpl(OrganizationChangeListBuilder builder) {
    initialize(builder);
  }

  /**
   * Builders come only from here; their constructor is private.
   */
  public static OrganizationChangeListBuilder builder() {
    return new OrganizationChangeListBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OrganizationChangeListBuilder builder) {
    this.appInfoProvider = new AppInfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            OrganizationChangeListModelFactory.create(
                appInfoProvider, gsonProvider, applicationProvider));
    // Combines the module with the cached model to produce the AccountView.
    this.dataProvider =
        DoubleCheck.provider(
            OrganizationChangeListServiceFactory.create(builder.module, modelProvider));
    // Draws only on the module.
    this.flagsProvider =
        DoubleCheck.provider(OrganizationChangeListProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Both module-derived providers plus the error handler, Application, image loader and app
    // manager adapters go to the presenter factory.
    this.presenterProvider =
        DoubleCheck.provider(
            OrganizationChangeListPresenterFactory.create(
                dataProvider,
                flagsProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OrganizationChangeListActivity activity) {
    // Two inject calls on one component share one presenter, because presenterProvider caches its
    // first result.
    injectPresenter(activity);
  }

  private OrganizationChangeListActivity injectPresenter(OrganizationChangeListActivity instance) {
    // Hands the cached presenter and this activity to the base-activity members injector; the
    // returned instance goes unused.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Null arguments throw NullPointerException in the setters; inputs that are left unset throw
   * IllegalStateException in build().
   */
  public static final class OrganizationChangeListBuilder {
    private AppComponent appComponent;

    private OrganizationChangeListModule module;

    private OrganizationChangeListBuilder() {}

    public OrganizationChangeListBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The setter is named viewModule, but it fills the same module field that build() checks.
     */
    public OrganizationChangeListBuilder viewModule(OrganizationChangeListModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public OrganizationChangeListComponent build() {
      // The module is checked before AppComponent, so an empty builder reports
      // "app.provider.OrganizationChangeListModule must be set".
      if (module == null) {
        throw new IllegalStateException(OrganizationChangeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrganizationChangeListComponentImpl(this);
    }
  }

  /**
   * Asks AppComponent for the repository manager on every get(); a null result throws
   * NullPointerException with the message below.
   */
  private static class AppInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, re-read on each call.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getApplication(); the model and presenter factories receive this same adapter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getErrorHandler() each time; used by the presenter alone.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getImageLoader(); a null result fails fast instead of reaching the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getAppManager() on each call and stores only the AppComponent.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
