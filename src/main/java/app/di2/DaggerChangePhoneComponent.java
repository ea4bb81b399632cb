/*
 * Builds the object graph for the change-phone screen and gives its presenter to a
 * ChangePhoneActivity. A caller gets a Builder, supplies a ChangePhoneModule and an AppComponent,
 * and calls build, which runs initialize once to wire the providers. Services from the
 * AppComponent feed the model. The module turns that model into a BindModel and also supplies a
 * ProgressView2, and the presenter takes both. The model, BindModel, ProgressView2 and presenter
 * are each wrapped in DoubleCheck, so each is created at most once per component instance.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ChangePhoneModel;
import com.melridor.pos_cat.mvp.presenter.ChangePhonePresenter;
import com.melridor.pos_cat.mvp.ui.activity.ChangePhoneActivity;

import app.contract.BindModel;
import app.contract.ProgressView2;
import app.di.ChangePhoneModelFactory;
import app.injection.ChangePhonePresenterFactory;
import app.provider.ChangePhoneModule;
import app.provider.ChangePhoneServiceFactory;
import app.provider.ChangePhoneViewFactory;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangePhoneComponent implements ChangePhoneActivityInjector {
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ChangePhoneModel> modelProvider;

  private Provider<BindModel> repositoryProvider;

  private Provider<ProgressView2> serviceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<ChangePhonePresenter> presenterProvider;

  private InfoProvider infoProvider;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory keeps the provider reference it receives at create time, so every provider must
    // be assigned before the line that consumes it. Moving a line below its consumer would pass
    // that factory a null field.
    this.infoProvider = new InfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built lazily on its first get and then cached, so the repository manager, Gson
    // and Application it uses are read from the AppComponent only once per component.
    this.modelProvider = DoubleCheck.provider(ChangePhoneModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // Both module-backed providers read builder.module, which build has already checked is
    // non-null.
    this.repositoryProvider = DoubleCheck.provider(ChangePhoneServiceFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(ChangePhoneViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Because the presenter is cached, two activities injected through the same component instance
    // share one presenter, while a newly built component creates a fresh one.
    this.presenterProvider = DoubleCheck.provider(ChangePhonePresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private ChangePhoneActivity injectActivity(ChangePhoneActivity instance) {
    // The first call here builds the whole cached chain on demand: presenter, BindModel, model and
    // ProgressView2.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    injectActivity(activity);
  }

  private DaggerChangePhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private ChangePhoneModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build only has to catch a setter that
     * was never called.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names
     * ChangePhoneModule.
     */
    public ChangePhoneActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChangePhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneComponent(this);
    }

    public Builder setModule(ChangePhoneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  // Adapts AppComponent.getRepositoryManager to a Provider. It caches nothing and asks the
  // component on every get, and it throws NullPointerException if the component returns null.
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

  // Same adapter pattern for the shared Gson instance.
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

  // Adapts getApplication. The model factory and the presenter factory both receive this one
  // provider.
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

  // Adapter for the ImageLoader passed to the presenter.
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

  // Adapter for the AppManager passed to the presenter.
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
