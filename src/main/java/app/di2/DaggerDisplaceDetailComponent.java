/*
 * Wires the DisplaceDetail screen by putting one DisplaceDetailPresenter into a
 * DisplaceDetailActivity, using an AppComponent and a DisplaceDetailModule as inputs. The nested
 * Builder collects both inputs and refuses to build unless both are set; the private constructor
 * then runs initialize(), which links a chain of Provider objects. Shared app-wide objects such as
 * the repository manager, Gson and Application are read from the AppComponent through small
 * adapter providers on every request. The model, interactor, view and presenter are wrapped in
 * DoubleCheck, so each is made at most once per component. inject() pulls the presenter and hands
 * it to the activity.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.DisplaceDetailModel;
import com.melridor.pos_cat.mvp.presenter.DisplaceDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.DisplaceDetailActivity;

import app.contract.DisplaceDetailModel2;
import app.contract.DisplaceDetailView;
import app.di.DisplaceDetailModelFactory;
import app.injection.DisplaceDetailPresenterFactory;
import app.provider.DisplaceDetailViewFactory;
import app.provider.DisplaceDetailModule;
import app.provider.DisplaceDetailProvidesFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDisplaceDetailComponent implements DisplaceDetailComponent {
  private ApplicationProvider applicationProvider;

  private Provider<DisplaceDetailModel> modelProvider;

  private Provider<DisplaceDetailModel2> interactorProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private Provider<DisplaceDetailView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<DisplaceDetailPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields as they stand at that moment, so
   * a field must be assigned before any line that passes it on. Adapters come first, then the
   * model, then the interactor (module plus model), then the view, then the remaining adapters,
   * and the presenter last because it takes six earlier providers.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck only wraps the factory here; the wrapped provider is asked for a value on the
    // wrapper's first get(), and that result is returned on every later get() of this component.
    this.modelProvider =
        DoubleCheck.provider(DisplaceDetailModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    this.interactorProvider =
        DoubleCheck.provider(DisplaceDetailProvidesFactory.create(builder.module, modelProvider));
    // The view comes from the module alone and does not touch the AppComponent.
    this.viewProvider =
        DoubleCheck.provider(DisplaceDetailViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is the same adapter already given to the model factory; because the
    // presenter is cached, every inject() on one component receives the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(DisplaceDetailPresenterFactory.create(interactorProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private DisplaceDetailActivity injectDisplaceDetailActivity(DisplaceDetailActivity instance) {
    // The first get() builds the presenter and, through its inputs, the model, interactor and
    // view; later calls reuse them.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DisplaceDetailActivity activity) {
    injectDisplaceDetailActivity(activity);
  }

  /**
   * Private, so a component can only come from Builder.build(), after both inputs have been
   * checked.
   */
  private DaggerDisplaceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private DisplaceDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails at once with NullPointerException; calling again replaces the earlier
     * value.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so if both are missing the message names the
     * module; the two setters may be called in either order.
     */
    public DisplaceDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(DisplaceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisplaceDetailComponent(this);
    }

    public Builder setModule(DisplaceDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on each get() instead of keeping it; only
   * the DoubleCheck wrappers cache anything. The five adapter classes below follow the same
   * pattern for their own getter.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws NullPointerException with this message when the AppComponent returns
      // null, so a missing dependency fails at the first get() that needs it.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
