/*
 * Creates the MachineSearchResultSinglePresenter and places it on a
 * MachineSearchResultSingleActivity through the base-activity members injector. A
 * MachineSearchResultSingleModule and an AppComponent, gathered by Builder, are turned into a
 * chain of providers inside initialize. AppComponent adapters give the model its repository
 * manager, Gson and Application. The module combines the model into a MachineSearchRepository2 and
 * supplies an IMachineSearchResultView. These two bindings plus four app-level objects go into the
 * presenter factory. Memoized links mean one component instance hands out one model, one
 * repository binding, one view binding and one presenter.
 */
package app.di2;

import android.app.Application;

import app.contract.IMachineSearchResultView;
import app.contract.MachineSearchRepository2;
import app.di.MachineSearchResultSingleModel_Factory;
import app.injection.MachineSearchResultSinglePresenterFactory;
import app.provider.MachineSearchResultSingleViewFactory;
import app.provider.MachineSearchResultSingleFactory;
import app.provider.MachineSearchResultSingleModule;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSearchResultSingleModel;
import com.melridor.pos_cat.mvp.presenter.MachineSearchResultSinglePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultSingleActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineSearchResultSingleComponentImpl implements MachineSearchResultSingleActivityMembersInjector {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MachineSearchResultSingleModel> modelProvider;

  /**
   * Memoized MachineSearchRepository2 that the module derives from the model held in
   * modelProvider.
   */
  private Provider<MachineSearchRepository2> apiServiceProvider;

  /**
   * Memoized IMachineSearchResultView taken from the module with no other input.
   */
  private Provider<IMachineSearchResultView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter. Nothing reads it until injectPresenter, so the presenter is first built by
   * the first inject call.
   */
  private Provider<MachineSearchResultSinglePresenter> presenterProvider;

  /**
   * Reachable only from Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private MachineSearchResultSingleComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to it at the moment it is created, so every
   * field must be assigned before the line that uses it. Moving the presenter line up, for
   * example, would hand the presenter factory null references.
   */
  private void initialize(final Builder builder) {
    // Only the AppComponent reference is stored here; the accessor runs later, on each get().
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the factory run once: the first get() constructs the model, and every
    // later get() returns that instance.
    this.modelProvider = DoubleCheck.provider(
      MachineSearchResultSingleModel_Factory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(
      MachineSearchResultSingleFactory.create(builder.module, modelProvider));
    this.cacheProvider = DoubleCheck.provider(MachineSearchResultSingleViewFactory.create(builder.module));
    // Error handler, image loader and AppManager are read only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is passed here and to the model factory, so both see the Application of
    // the same AppComponent.
    this.presenterProvider = DoubleCheck.provider(
      MachineSearchResultSinglePresenterFactory.create(apiServiceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MachineSearchResultSingleActivity activity) {
    injectPresenter(activity);
  }

  private MachineSearchResultSingleActivity injectPresenter(MachineSearchResultSingleActivity instance) {
    // presenterProvider.get() constructs the presenter on its first call and returns the cached
    // object afterwards.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setters fail fast on null and return this so
   * calls can be chained.
   */
  public static final class Builder {
    private MachineSearchResultSingleModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(MachineSearchResultSingleModule module) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a set field is never
      // null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MachineSearchResultSingleActivityMembersInjector build() {
      // The module is tested first, so with both inputs missing the message names
      // MachineSearchResultSingleModule.
      if (module == null) {
        throw new IllegalStateException(MachineSearchResultSingleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MachineSearchResultSingleComponentImpl(this);
    }
  }

  /**
   * This adapter and the five after it forward get() to one AppComponent accessor each, with no
   * caching. A null result is converted into a NullPointerException with the shown message.
   */
  private static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // Queries getRepositoryManager() again on every call.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds Gson to the model factory only.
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
   * Feeds the Application to both the model and presenter factories.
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
   * Feeds the error handler to the presenter factory only.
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
   * Feeds the image loader to the presenter factory only.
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
   * Feeds the AppManager to the presenter factory only.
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
