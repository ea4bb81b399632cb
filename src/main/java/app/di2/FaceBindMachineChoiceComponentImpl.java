/*
 * Builds and injects the presenter for the face-bind machine-choice activity. The builder takes an
 * AppComponent and a FaceBindMachineChoiceModule through setAppComponent and setModule, and build
 * refuses to continue until both are present. initialize links thin providers over the
 * AppComponent getters into a cached model provider and then a cached presenter provider. inject
 * then hands that presenter to the activity. Nothing beyond the provider objects is created until
 * inject first asks for the presenter.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceBindMachineChoiceModel;
import com.melridor.pos_cat.mvp.presenter.FaceBindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceBindMachineChoiceActivity;

import app.contract.FaceBindMachineChoiceModule;
import app.di.FaceBindMachineChoiceModelFactory;
import app.injection.FaceBindMachineChoicePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceBindMachineChoiceComponentImpl implements FaceBindMachineChoiceComponent {
  private FaceBindMachineChoiceManagerProvider managerProvider;

  private FaceBindMachineChoiceGsonProvider gsonProvider;

  private FaceBindMachineChoiceApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck, so this component creates at most one model, on the first request.
   */
  private Provider<FaceBindMachineChoiceModel> modelProvider;

  private Provider<FaceBindMachineChoiceModule> moduleProvider;

  private FaceBindMachineChoiceRxErrorHandlerProvider rxErrorHandlerProvider;

  private FaceBindMachineChoiceImageLoaderProvider imageLoaderProvider;

  private FaceBindMachineChoiceAppManagerProvider appManagerProvider;

  /**
   * Cached the same way. Every activity injected by one component instance receives one shared
   * presenter object.
   */
  private Provider<FaceBindMachineChoicePresenter> presenterProvider;

  private FaceBindMachineChoiceComponentImpl(FaceBindMachineChoiceBuilder builder) {
    initialize(builder);

  }

  public static FaceBindMachineChoiceComponent.Builder builder() {
    return new FaceBindMachineChoiceBuilder();
  }

  /**
   * Order matters here. The model factory is created with managerProvider, gsonProvider and
   * applicationProvider, and the presenter factory with modelProvider and the rest, so those
   * fields must already be set when each create runs.
   */
  private void initialize(final FaceBindMachineChoiceBuilder builder) {
    this.managerProvider = new FaceBindMachineChoiceManagerProvider(builder.component);
    this.gsonProvider = new FaceBindMachineChoiceGsonProvider(builder.component);
    this.applicationProvider = new FaceBindMachineChoiceApplicationProvider(builder.component);
    this.modelProvider = DoubleCheck.provider(FaceBindMachineChoiceModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // Keeps the exact module object passed to setModule; get() returns it unchanged each time.
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new FaceBindMachineChoiceRxErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new FaceBindMachineChoiceImageLoaderProvider(builder.component);
    this.appManagerProvider = new FaceBindMachineChoiceAppManagerProvider(builder.component);
    // The presenter factory receives providers rather than objects, so the model and AppComponent
    // lookups run only when the presenter is actually built.
    this.presenterProvider = DoubleCheck.provider(FaceBindMachineChoicePresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private FaceBindMachineChoiceActivity injectPresenter(FaceBindMachineChoiceActivity instance) {
    // Triggers the whole chain on the first call. If an AppComponent getter returns null, the
    // NullPointerException is raised during inject.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FaceBindMachineChoiceActivity activity) {
    injectPresenter(activity);
  }

  private static final class FaceBindMachineChoiceBuilder implements FaceBindMachineChoiceComponent.Builder {
    private FaceBindMachineChoiceModule module;

    private AppComponent component;

    @Override
    public FaceBindMachineChoiceComponent build() {
      // Both required inputs are checked, component first. A missing one is reported as an
      // IllegalStateException naming its type.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(FaceBindMachineChoiceModule.class.getCanonicalName() + " must be set");
      }
      return new FaceBindMachineChoiceComponentImpl(this);
    }

    @Override
    public FaceBindMachineChoiceBuilder setModule(FaceBindMachineChoiceModule module) {
      // Null is rejected at once with a NullPointerException, so build() only ever sees a set
      // value or an unset field.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FaceBindMachineChoiceBuilder setAppComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get() and keeps no copy of its own.
   */
  private static class FaceBindMachineChoiceManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    FaceBindMachineChoiceManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null result into a NullPointerException with this message, so the model factory
      // never receives null.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceBindMachineChoiceGsonProvider implements Provider<Gson> {
    private final AppComponent component;

    FaceBindMachineChoiceGsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceBindMachineChoiceApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    FaceBindMachineChoiceApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceBindMachineChoiceRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    FaceBindMachineChoiceRxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceBindMachineChoiceImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    FaceBindMachineChoiceImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the other providers, a live lookup on the AppComponent for every get().
   */
  private static class FaceBindMachineChoiceAppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    FaceBindMachineChoiceAppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
