/*
 * Builds the objects a DiscoverShareVideoFragment needs and gives it a presenter. The builder
 * collects an AppComponent and a ShareVideoView, and build refuses to continue if either is
 * missing. The private constructor runs initialize, which creates per-service providers over the
 * AppComponent, a cached model provider built from three of them, and a cached presenter provider
 * built from the model, the view and four services. inject sets the presenter from that cached
 * provider on the fragment through MyBaseFragment_MembersInjector. Each provider that forwards to
 * the AppComponent calls it again on every get instead of keeping the result.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.DiscoverShareVideoModel;
import com.melridor.pos_cat.mvp.presenter.DiscoverShareVideoPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.DiscoverShareVideoFragment;

import app.contract.ShareVideoView;
import app.di.DiscoverShareVideoModelFactory;
import app.injection.DiscoverShareVideoPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoverShareVideoComponentImpl implements DiscoverShareVideoComponent {
  /**
   * Provides the IRepositoryManager, the first input of the model factory.
   */
  private UserInfoProvider userInfoProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes the first get build the model and every later get return that same instance.
   */
  private Provider<DiscoverShareVideoModel> model;

  /**
   * Holds the ShareVideoView passed to the builder, which the presenter factory takes as its view
   * argument.
   */
  private Provider<ShareVideoView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached, so every fragment injected through one component instance receives the same presenter
   * object.
   */
  private Provider<DiscoverShareVideoPresenter> presenter;

  /**
   * Reachable only through build, so both builder fields are known to be non-null here.
   */
  private DiscoverShareVideoComponentImpl(DiscoverShareVideoComponentBuilder builder) {

    initialize(builder);

  }

  /**
   * Returns a new builder with neither field set.
   */
  public static Builder builder() {
    return new DiscoverShareVideoComponentBuilder();
  }

  /**
   * The raw Provider cast of model below is what this suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DiscoverShareVideoComponentBuilder builder) {

    // The model factory call below reads these three fields when it runs, so they must be assigned
    // first or it would receive nulls.
    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(DiscoverShareVideoModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // The view goes through InstanceFactory.create rather than DoubleCheck.provider, unlike the model and presenter.
    this.activityModuleProvider = InstanceFactory.create(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // model is cast to a raw Provider here, and applicationProvider is the same instance the model
    // factory received.
    this.presenter = DoubleCheck.provider(DiscoverShareVideoPresenterFactory.create((Provider) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

  }

  private DiscoverShareVideoFragment injectFragment(DiscoverShareVideoFragment instance) {
    // The first presenter.get() triggers creation of the model and then the presenter; later calls
    // reuse them.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(DiscoverShareVideoFragment fragment) {
    injectFragment(fragment);
  }

  private static final class DiscoverShareVideoComponentBuilder implements DiscoverShareVideoComponent.Builder {
    /**
     * Null until appComponent is called; build turns a missing value into IllegalStateException.
     */
    private AppComponent appComponent;

    private ShareVideoView activityModule;

    @Override
    public DiscoverShareVideoComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, so build can only meet a field that
      // was never set; calling again overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DiscoverShareVideoComponentBuilder module(ShareVideoView activityModule) {
      // Rejects null at once in the same way as appComponent.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public DiscoverShareVideoComponent build() {
      // If both values are missing, only the AppComponent error is raised, because it is checked first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(ShareVideoView.class.getCanonicalName() + " must be set");
      }    
      // Passes the builder itself so initialize can read both fields.
      return new DiscoverShareVideoComponentImpl(this);
    }
  }

  private static class UserInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from getRepositoryManager becomes a NullPointerException carrying this message, so
      // a null is never passed on to the model factory.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, not by the model factory.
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
      // A single instance of this provider serves both the model and the presenter.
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
      // Like the other providers here, this calls the AppComponent on each get and stores nothing.
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
