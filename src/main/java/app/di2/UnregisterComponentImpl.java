/*
 * Creates the UnregisterPresenter and assigns it to an UnregisterActivity through the
 * base-activity members injector. The builder takes a PageView instance directly rather than a
 * module class. That object is handed unchanged to the presenter factory, together with a memoized
 * model and four providers backed by the AppComponent. Callers see only the
 * UnregisterComponentBuilder interface, must set both the PageView and the AppComponent, and then
 * call build(), which wires every provider once.
 */
package app.di2;

import android.app.Application;

import app.contract.PageView;
import app.di.UnregisterModelFactory;
import app.injection.UnregisterPresenterFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.UnregisterModel;
import com.melridor.pos_cat.mvp.presenter.UnregisterPresenter;
import com.melridor.pos_cat.mvp.ui.activity.UnregisterActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnregisterComponentImpl implements UnregisterComponent {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<UnregisterModel> modelProvider;

  /**
   * Returns the PageView given to the builder, the identical object on every get().
   */
  private Provider<PageView> moduleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter whose first get() is made by injectPresenter.
   */
  private Provider<UnregisterPresenter> presenterProvider;

  /**
   * Only Builder.build() reaches this, once both inputs are known to be non-null.
   */
  private UnregisterComponentImpl(Builder builder) {
    initialize(builder);

  }

  /**
   * Typed as the interface, so the private Builder stays hidden from callers.
   */
  public static UnregisterComponent.UnregisterComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider references
   * passed at creation. The presenter line must come after modelProvider and moduleProvider, or it
   * would receive null.
   */
  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model factory run only once per component; later get() calls return
    // that first model.
    this.modelProvider = DoubleCheck.provider(
      UnregisterModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the already-supplied PageView, so no factory code produces the view;
    // build() has ensured it is non-null.
    this.moduleProvider = InstanceFactory.create(builder.module);
    // These three adapters feed nothing but the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider goes to both this factory and the model factory, giving both the same
    // Application source.
    this.presenterProvider = DoubleCheck.provider(
      UnregisterPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UnregisterActivity activity) {
    injectPresenter(activity);
  }

  private UnregisterActivity injectPresenter(UnregisterActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null immediately and returns this. build() insists both were called.
   */
  private static final class Builder implements UnregisterComponent.UnregisterComponentBuilder {
    private PageView module;

    private AppComponent appComponent;

    @Override
    public Builder setUnregisterModule(PageView module) {
      // Preconditions.checkNotNull throws NullPointerException on null, so module is either unset
      // or non-null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UnregisterComponent build() {
      // appComponent is checked first, so when both are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(PageView.class.getCanonicalName() + " must be set");
      }
      return new UnregisterComponentImpl(this);
    }
  }

  /**
   * This adapter and the five below forward get() to a single AppComponent accessor each, without
   * caching. A null result becomes a NullPointerException with the shown message.
   */
  private static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // getRepositoryManager() runs again on every call.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory receives this.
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
   * Both the model factory and the presenter factory receive this.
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
   * Only the presenter factory receives this.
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
   * Only the presenter factory receives this.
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
   * Only the presenter factory receives this.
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
