/*
 * Builds the object graph for HFAddMerchantBasicsFragment and places one
 * HFAddMerchantBasicsPresenter into it. Callers go through builder(), set an AppComponent and an
 * HFAddMerchantBasicsModule, and call build(), which throws if either is missing. initialize()
 * then chains providers in dependency order: AppComponent adapters feed the model, the model and
 * module feed the StatementModel interactor, the module alone yields the SubmitView, and
 * everything meets in the presenter. DoubleCheck caching makes the model, interactor, view and
 * presenter single per component, while the adapters re-read the AppComponent every time. inject()
 * is the only public entry after building.
 */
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
import app.provider.HFAddMerchantBasicsModule;
import app.provider.HFAddMerchantBasicsFactory;
import app.provider.HFAddMerchantBasicsViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerHFAddMerchantBasicsComponent implements HFAddMerchantBasicsComponent {
  private ApplicationProvider applicationProvider;

  private Provider<HFAddMerchantBasicsModel> modelProvider;

  private Provider<StatementModel> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private Provider<SubmitView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter provider; every fragment injected by this component instance gets the
   * identical presenter object.
   */
  private Provider<HFAddMerchantBasicsPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are read by value inside each create call, so reordering these assignments would hand a
   * null provider to a later factory; the presenter must stay last.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory gets the repository-manager, Gson and Application adapters; DoubleCheck
    // makes its first result the only one for this component.
    this.modelProvider =
        DoubleCheck.provider(HFAddMerchantBasicsModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The interactor factory receives the module and the cached model provider; being wrapped as
    // well, it is built at most once.
    this.interactorProvider =
        DoubleCheck.provider(HFAddMerchantBasicsFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(HFAddMerchantBasicsViewFactory.create(builder.module));
    // These three adapters are not cached themselves; each presenter creation asks the
    // AppComponent directly.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(HFAddMerchantBasicsPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private HFAddMerchantBasicsFragment injectHFAddMerchantBasicsFragment(
      HFAddMerchantBasicsFragment instance) {
    // Uses the fragment-side members injector, unlike the activity components, and triggers
    // creation of the whole chain on the first call.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HFAddMerchantBasicsFragment fragment) {
    // Works on the fragment in place, so the instance returned by the helper is discarded.
    injectHFAddMerchantBasicsFragment(fragment);
  }

  /**
   * Reachable only from build(), which guarantees module and appComponent are non-null before
   * initialize() reads them.
   */
  private DaggerHFAddMerchantBasicsComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private HFAddMerchantBasicsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Named appComponent rather than setAppComponent in this builder; null is rejected immediately
     * with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Module is checked first, so a builder with neither input set reports the module; the
     * resulting IllegalStateException names the missing type by its canonical class name.
     */
    public HFAddMerchantBasicsComponent build() {
      if (module == null) {
        throw new IllegalStateException(HFAddMerchantBasicsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHFAddMerchantBasicsComponent(this);
    }

    /**
     * Must be called before build(); passing null throws instead of leaving the field unset.
     */
    public Builder setModule(HFAddMerchantBasicsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Calls appComponent.getRepositoryManager() on each get(). The passed message says a null result is rejected.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces here as NullPointerException carrying this text, at
      // the moment the model is first built.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape as ServiceProvider: no caching, one AppComponent call per get(), null
   * rejected.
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

  /**
   * Shared by the model factory and the presenter factory; each get() asks the AppComponent again.
   */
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
