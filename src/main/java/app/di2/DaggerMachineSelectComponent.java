/*
 * Supplies a MachineSelectActivity with its presenter. A caller obtains the interface-typed
 * Builder, sets an AppComponent and a DeliverView, and calls build, which checks both and then
 * runs initialize. The AppComponent adapters feed a cached MachineSelectModel, and the model, the
 * given view and the shared services feed a cached presenter. inject reads that presenter and
 * places it on the activity. Every injection through the same component instance receives the same
 * presenter.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSelectModel;
import com.melridor.pos_cat.mvp.presenter.MachineSelectPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSelectActivity;

import app.contract.DeliverView;
import app.di.MachineSelectModelFactory;
import app.injection.MachineSelectPresenterFactory;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMachineSelectComponent implements MachineSelectComponent {
  // Holds the DeliverView passed to the builder. get returns that one object every time.
  private Provider<DeliverView> view;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MachineSelectModel> modelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MachineSelectPresenter> presenterProvider;

  private InfoProvider infoProvider;

  // Returns the private Builder typed as MachineSelectComponent.Builder, the only way callers can
  // reach it.
  public static MachineSelectComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is assigned before the factory that captures it. Swapping these lines would
    // pass null into a factory.
    this.infoProvider = new InfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached, so the model is constructed once, on the first presenter request.
    this.modelProvider = DoubleCheck.provider(MachineSelectModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast removes the compile-time check between the model provider and the
    // factory's parameter type, so the two have to be kept compatible by hand.
    this.presenterProvider = DoubleCheck.provider(MachineSelectPresenterFactory.create((Provider) modelProvider, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private MachineSelectActivity injectActivity(MachineSelectActivity instance) {
    // This get triggers construction of the presenter and, through it, the model.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MachineSelectActivity activity) {
    injectActivity(activity);
  }

  private DaggerMachineSelectComponent(Builder builder) {
    initialize(builder);
  }

  private static final class Builder implements MachineSelectComponent.Builder {
    private AppComponent appComponent;

    private DeliverView view;

    /**
     * AppComponent is checked before the view, so that message comes first when both are absent.
     */
    @Override
    public MachineSelectComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DeliverView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineSelectComponent(this);
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(DeliverView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Forwards to getRepositoryManager on each get, without caching, and throws if the component
  // returns null.
  private static class InfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    InfoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pass-through adapter for Gson.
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

  // Adapter for the Application, given to both the model and the presenter factories.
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

  // Adapter for the RxErrorHandler the presenter receives.
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the ImageLoader the presenter receives.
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

  // Adapter for the AppManager the presenter receives.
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
