/*
 * Produces the dependency graph for ProfitsDetailDayActivity, ending in one
 * ProfitsDetailDayPresenter per component. A Builder obtained from builder() takes an AppComponent
 * and a ProfitsDetailDayModule, and build() throws unless both are present. initialize() arranges
 * providers so AppComponent adapters feed the model, the module and model yield a DetailModel
 * interactor, the module yields a ProfitsView, and the presenter consumes these together with more
 * adapters. Providers wrapped in DoubleCheck hand out one instance each per component, whereas
 * adapters call the AppComponent every time. inject() is the single operation after construction
 * and places the presenter into the activity.
 */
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
import app.provider.ProfitsDetailDayModule;
import app.provider.ProfitsDetailDayFactory;
import app.provider.ProfitsDetailDayViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerProfitsDetailDayComponent implements ProfitsDetailDayComponent {
  private ApplicationProvider applicationProvider;

  private Provider<ProfitsDetailDayModel> modelProvider;

  private Provider<DetailModel> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private Provider<ProfitsView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Holds the presenter once built; repeated inject() calls on the same component reuse it.
   */
  private Provider<ProfitsDetailDayPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because each create call takes the providers' current references, assignment order has to
   * follow dependencies: adapters, model, interactor, view, remaining adapters, presenter.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped so ProfitsDetailDayModel_Factory is consulted only on the first get(); the result is
    // kept afterwards.
    this.modelProvider =
        DoubleCheck.provider(ProfitsDetailDayModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    // The DetailModel interactor comes from the module using the cached model provider and is
    // cached in turn.
    this.interactorProvider =
        DoubleCheck.provider(ProfitsDetailDayFactory.create(builder.module, modelProvider));
    // Requires only the module.
    this.viewProvider =
        DoubleCheck.provider(ProfitsDetailDayViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Shares applicationProvider with the model factory; the presenter itself is created at most
    // once.
    this.presenterProvider =
        DoubleCheck.provider(ProfitsDetailDayPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private ProfitsDetailDayActivity injectProfitsDetailDayActivity(
      ProfitsDetailDayActivity instance) {
    // The first call builds presenter, interactor, model and view; subsequent calls return the
    // stored presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfitsDetailDayActivity activity) {
    // Changes the activity in place; the helper's return value goes unused.
    injectProfitsDetailDayActivity(activity);
  }

  /**
   * Accessible only through build(), which has verified both inputs are non-null.
   */
  private DaggerProfitsDetailDayComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private ProfitsDetailDayModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException for null; calling twice keeps the last value.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is validated before the AppComponent, so its message wins when both are unset.
     */
    public ProfitsDetailDayComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfitsDetailDayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitsDetailDayComponent(this);
    }

    /**
     * Needed before build(); null fails immediately.
     */
    public Builder setModule(ProfitsDetailDayModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Calls appComponent.getRepositoryManager() on each get(). The message says a null return is not allowed.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from getRepositoryManager() becomes NullPointerException with this message when the
      // model is first built.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to getGson() on each get(), rejecting null in the same way.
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
   * One adapter used by both the model factory and the presenter factory, fetched anew each time.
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

  /**
   * Not cached; every presenter creation reads the error handler from the AppComponent.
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
   * Reads the AppManager from appComponent.getAppManager() on every request rather than keeping it.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null AppManager throws NullPointerException with this message at presenter creation.
      return Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
