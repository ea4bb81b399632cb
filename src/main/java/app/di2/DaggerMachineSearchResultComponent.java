/*
 * Connects a MachineSearchResultActivity to a single MachineSearchResultPresenter built from an
 * AppComponent and a MachineSearchResultModule. newBuilder() returns a Builder that must receive
 * both inputs before build() will create the component. initialize() lays out providers so that
 * AppComponent adapters supply the model, the module turns the model into a
 * MachineSearchResultContract interactor and separately supplies a MachineSearchRepository used in
 * the view slot, and the presenter takes all of these. Every provider wrapped in DoubleCheck
 * yields one instance per component; the adapters delegate to the AppComponent on each call.
 * inject() fetches the presenter and gives it to the activity.
 */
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
import app.provider.MachineSearchResultModule;
import app.provider.MachineSearchResultServiceFactory;
import app.provider.MachineSearchResultViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMachineSearchResultComponent implements MachineSearchResultComponent {
  private ApplicationProvider applicationProvider;

  private Provider<MachineSearchResultModel> modelProvider;

  private Provider<MachineSearchResultContract> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  /**
   * Typed as MachineSearchRepository yet filled by the view factory and passed to the presenter in
   * the view position.
   */
  private Provider<MachineSearchRepository> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Single presenter per component, so injecting two activities through one component shares it.
   */
  private Provider<MachineSearchResultPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Every create call copies the current provider references, so each field has to be set before
   * the line that uses it; the presenter, needing six inputs, is necessarily last.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // First get() on this wrapper calls the model factory; the value is then held for the
    // component's lifetime.
    this.modelProvider =
        DoubleCheck.provider(MachineSearchResultModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The interactor depends on both the module and the cached model; the wrapper keeps it to one
    // instance.
    this.interactorProvider =
        DoubleCheck.provider(MachineSearchResultServiceFactory.create(builder.module, modelProvider));
    // View provider draws only on the module.
    this.viewProvider =
        DoubleCheck.provider(MachineSearchResultViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the same applicationProvider instance that the model factory already got.
    this.presenterProvider =
        DoubleCheck.provider(MachineSearchResultPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private MachineSearchResultActivity injectMachineSearchResultActivity(
      MachineSearchResultActivity instance) {
    // presenterProvider.get() on the first inject() creates presenter, interactor, model and view
    // in one pass; later calls return the cached presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MachineSearchResultActivity activity) {
    // The activity is modified in place, so the helper's return value is not needed.
    injectMachineSearchResultActivity(activity);
  }

  /**
   * Private constructor keeps creation inside build(), after null checks on both inputs.
   */
  private DaggerMachineSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private MachineSearchResultModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null; repeat calls overwrite the stored
     * component.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks module then appComponent; when both are absent the module is reported, and no
     * component is created.
     */
    public MachineSearchResultComponent build() {
      if (module == null) {
        throw new IllegalStateException(MachineSearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineSearchResultComponent(this);
    }

    /**
     * Required input; null fails immediately rather than at build().
     */
    public Builder setModule(MachineSearchResultModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Defers to appComponent.getRepositoryManager() at each get() instead of storing the result. The message states
   * that null is not accepted.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If getRepositoryManager() returns null, NullPointerException with this message is thrown
      // during the first model creation.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads Gson from the AppComponent on each get(), rejecting null the same way.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Not cached: the presenter factory receives this adapter and each request goes back to the
   * AppComponent.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the identical delegate-and-check pattern for the AppManager.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
