/*
 * The presenter is created lazily on the first inject and stays cached inside the component
 * afterwards. Builder requires a PurchaseGradeModule and an AppComponent and hands itself to the
 * private constructor, where initialize links the providers in dependency order. AppComponent
 * adapters feed the model. The module turns the model into a PurchaseGradeContract and yields a
 * PurchaseGradeView on its own. Those two, plus the error handler, Application, image loader and
 * AppManager, go to the presenter factory. Every inject on one component instance receives the
 * same presenter.
 */
package app.di2;

import android.app.Application;

import app.contract.PurchaseGradeContract;
import app.contract.PurchaseGradeView;
import app.di.PurchaseGradeModelFactory;
import app.injection.PurchaseGradePresenterFactory;
import app.provider.PurchaseGradeModule;
import app.provider.PurchaseGradeProvidesFactory;
import app.provider.PurchaseGradeViewFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PurchaseGradeModel;
import com.melridor.pos_cat.mvp.presenter.PurchaseGradePresenter;
import com.melridor.pos_cat.mvp.ui.activity.PurchaseGradeActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires one PurchaseGradeActivity: the model, two bindings from PurchaseGradeModule and the
 * app-level objects build the presenter set on the activity.
 */
public final class PurchaseGradeComponentImpl implements PurchaseGradeActivityMembersInjector {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<PurchaseGradeModel> modelProvider;

  /**
   * Memoized PurchaseGradeContract that the module builds from the model in modelProvider.
   */
  private Provider<PurchaseGradeContract> apiServiceProvider;

  /**
   * Memoized PurchaseGradeView obtained from the module with no other input.
   */
  private Provider<PurchaseGradeView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter; get() is first called in injectPresenter.
   */
  private Provider<PurchaseGradePresenter> presenterProvider;

  /**
   * Private constructor reached only via Builder.build(), after both inputs were confirmed.
   */
  private PurchaseGradeComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory holds the provider references it receives when created, so every line must come
   * after the lines that assign the fields it reads. Reordering would hand a factory a null
   * provider.
   */
  private void initialize(final Builder builder) {
    // Adapters store only the AppComponent; they query it each time get() is called.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the model factory once: the first get() creates the model and later calls
    // reuse it.
    this.modelProvider = DoubleCheck.provider(
      PurchaseGradeModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(
      PurchaseGradeProvidesFactory.create(builder.module, modelProvider));
    this.cacheProvider = DoubleCheck.provider(PurchaseGradeViewFactory.create(builder.module));
    // Only the presenter factory consumes these three adapters.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider also went to the model factory above, so both draw the Application from
    // one AppComponent.
    this.presenterProvider = DoubleCheck.provider(
      PurchaseGradePresenterFactory.create(apiServiceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PurchaseGradeActivity activity) {
    injectPresenter(activity);
  }

  private PurchaseGradeActivity injectPresenter(PurchaseGradeActivity instance) {
    // The first presenterProvider.get() builds the presenter; later calls return the cached
    // instance.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Each throws on null and returns this for chaining.
   */
  public static final class Builder {
    private PurchaseGradeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(PurchaseGradeModule module) {
      // Preconditions.checkNotNull throws NullPointerException on null, leaving the field either
      // unset or non-null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PurchaseGradeActivityMembersInjector build() {
      // The module is tested before appComponent, so with neither set the exception names
      // PurchaseGradeModule.
      if (module == null) {
        throw new IllegalStateException(PurchaseGradeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PurchaseGradeComponentImpl(this);
    }
  }

  /**
   * This and the five adapters below forward get() to one AppComponent accessor, without caching.
   * A null return turns into a NullPointerException with the shown message.
   */
  private static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // getRepositoryManager() is invoked afresh on every call.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
