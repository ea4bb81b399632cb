/*
 * Creates the presenter for FaceAddMerchantBasicsFragment and hands it to the fragment. A caller
 * gets a Builder through the component interface, gives it an AppComponent and an EmptyView
 * instance, and calls build. initialize then connects AppComponent-backed providers to a cached
 * model, and that model, the view and the shared services feed a cached presenter. Unlike the
 * module-based components, the view here is the exact object passed to the builder rather than one
 * produced by a factory.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceAddMerchantBasicsModel;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.FaceAddMerchantBasicsFragment;

import app.contract.EmptyView;
import app.di.FaceAddMerchantBasicsModelFactory;
import app.injection.FaceAddMerchantBasicsPresenterFactory;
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
public final class DaggerFaceAddMerchantBasicsComponent implements FaceAddMerchantBasicsComponent {
  // Wraps the EmptyView given to the builder. Every get returns that same object, so no
  // DoubleCheck caching is needed.
  private Provider<EmptyView> view;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Declared as a provider of SettingModel2. This is the type passed into the presenter factory
  // below.
  private Provider<app.contract.SettingModel2> modelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FaceAddMerchantBasicsPresenter> presenterProvider;

  private InfoProvider infoProvider;

  // The concrete Builder is private, so callers can only reach it through the
  // FaceAddMerchantBasicsComponent.Builder interface returned here.
  public static FaceAddMerchantBasicsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order matters because each factory captures the provider references it is given.
    // A provider used before it is set here would be captured as null.
    this.infoProvider = new InfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built once, on the first request, and the AppComponent services are read at
    // that moment.
    this.modelProvider = DoubleCheck.provider(FaceAddMerchantBasicsModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // build has already rejected a null view, so InstanceFactory always wraps a real object.
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the model provider directly, without any module step. Caching means
    // repeated injections through one component reuse a single presenter.
    this.presenterProvider = DoubleCheck.provider(FaceAddMerchantBasicsPresenterFactory.create(modelProvider, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private FaceAddMerchantBasicsFragment injectFragment(
      FaceAddMerchantBasicsFragment instance) {
    // Getting the presenter here is what first builds the presenter and the model.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FaceAddMerchantBasicsFragment fragment) {
    injectFragment(fragment);
  }

  private DaggerFaceAddMerchantBasicsComponent(Builder builder) {
    initialize(builder);
  }

  private static final class Builder implements FaceAddMerchantBasicsComponent.Builder {
    private AppComponent appComponent;

    private EmptyView view;

    /**
     * Checks the AppComponent first and then the view, so with both missing the error names
     * AppComponent.
     */
    @Override
    public FaceAddMerchantBasicsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(EmptyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceAddMerchantBasicsComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EmptyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Looks up the repository manager on the AppComponent on every get, with no caching of its own,
  // and throws if that lookup returns null.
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

  // Adapter for the Application. The model factory and the presenter factory share this one
  // instance.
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

  // Adapter for the RxErrorHandler used by the presenter.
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

  // Adapter for the ImageLoader used by the presenter.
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

  // Adapter for the AppManager used by the presenter.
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
