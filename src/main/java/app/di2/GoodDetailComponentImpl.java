/*
 * Builds the objects a GoodDetailActivity needs and gives it its presenter. The builder takes an
 * AppComponent and a GoodDetailView, and build fails with IllegalStateException if either is
 * missing. The private constructor calls initialize, which wires providers over AppComponent
 * services, a cached model provider fed by three of them, and a cached presenter provider fed by
 * the model, the view and four services. inject sets the presenter from the cached provider on the
 * activity. The AppComponent providers store nothing and ask the component again on each get.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.GoodDetailModel;
import com.melridor.pos_cat.mvp.presenter.GoodDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.GoodDetailActivity;

import app.contract.GoodDetailView;
import app.di.GoodDetailModelFactory;
import app.injection.GoodDetailPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodDetailComponentImpl implements GoodDetailComponent {
  /**
   * Feeds the IRepositoryManager into the model factory as its first argument.
   */
  private UserInfoProvider userInfoProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck, so the first get builds the model and every later get returns that same
   * object.
   */
  private Provider<GoodDetailModel> model;

  /**
   * Always yields the GoodDetailView set on the builder.
   */
  private Provider<GoodDetailView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached, so repeated inject calls on one component instance pass the same presenter.
   */
  private Provider<GoodDetailPresenter> presenter;

  /**
   * Private, so instances come only from build, after both null checks have passed.
   */
  private GoodDetailComponentImpl(GoodDetailComponentBuilder builder) {

    initialize(builder);

  }

  /**
   * Each call returns a fresh builder, typed as the GoodDetailComponent.Builder interface.
   */
  public static Builder builder() {
    return new GoodDetailComponentBuilder();
  }

  /**
   * Covers the unchecked warning raised by the raw Provider cast of model in the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GoodDetailComponentBuilder builder) {

    // These three must be assigned before the model factory call reads them, or that call would
    // capture nulls.
    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(GoodDetailModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // The view is wrapped with InstanceFactory.create, while the model and presenter use DoubleCheck.provider.
    this.activityModuleProvider = InstanceFactory.create(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The presenter shares applicationProvider with the model and receives model through a raw
    // Provider cast.
    this.presenter = DoubleCheck.provider(GoodDetailPresenterFactory.create((Provider) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

  }

  private GoodDetailActivity injectActivity(GoodDetailActivity instance) {
    // On the first call, presenter.get() creates the model and then the presenter; later calls
    // reuse both.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(GoodDetailActivity activity) {
    injectActivity(activity);
  }

  private static final class GoodDetailComponentBuilder implements GoodDetailComponent.Builder {
    /**
     * Null until appComponent is called, and build throws IllegalStateException if it stays null.
     */
    private AppComponent appComponent;

    private GoodDetailView activityModule;

    @Override
    public GoodDetailComponentBuilder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException for a null argument, so only an uncalled setter
      // leaves the field null; a repeat call replaces the value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GoodDetailComponentBuilder module(GoodDetailView activityModule) {
      // Fails at once on null, in the same way as appComponent.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public GoodDetailComponent build() {
      // The checks run in order, so a builder missing both values reports only AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(GoodDetailView.class.getCanonicalName() + " must be set");
      }    
      // The builder itself is passed so initialize can read its fields.
      return new GoodDetailComponentImpl(this);
    }
  }

  private static class UserInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from getRepositoryManager raises NullPointerException with this message instead of
      // being passed on.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses this provider.
   */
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
      // One instance of this provider serves both the model and the presenter factories.
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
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
      // Calls the AppComponent on every get; nothing is cached.
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
