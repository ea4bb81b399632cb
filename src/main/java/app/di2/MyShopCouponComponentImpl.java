/*
 * Builds the objects a MyShopCouponActivity needs and gives it a presenter. The builder collects
 * an AppComponent and a ShopCouponView, and build refuses to continue if either is missing. The
 * private constructor runs initialize, which creates providers that forward to AppComponent
 * services, a cached model provider fed by three of them, and a cached presenter provider fed by
 * the model, the view and four services. inject then sets the presenter from the cached provider
 * on the activity. The AppComponent providers keep no result and call the component on every get.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyShopCouponModel;
import com.melridor.pos_cat.mvp.presenter.MyShopCouponPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyShopCouponActivity;

import app.contract.ShopCouponView;
import app.di.MyShopCouponModelFactory;
import app.injection.MyShopCouponPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyShopCouponComponentImpl implements MyShopCouponComponent {
  /**
   * Gives the model factory its first argument, an IRepositoryManager.
   */
  private UserInfoProvider userInfoProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes the first get build the model and every later get return that same object.
   */
  private Provider<MyShopCouponModel> model;

  /**
   * Yields the ShopCouponView set on the builder each time.
   */
  private Provider<ShopCouponView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached, so one component instance hands the same presenter to every activity it injects.
   */
  private Provider<MyShopCouponPresenter> presenter;

  /**
   * Private, so instances exist only after build has passed both null checks.
   */
  private MyShopCouponComponentImpl(MyShopCouponComponentBuilder builder) {

    initialize(builder);

  }

  /**
   * Each call returns a new builder, typed as the MyShopCouponComponent.Builder interface.
   */
  public static Builder builder() {
    return new MyShopCouponComponentBuilder();
  }

  /**
   * The suppression exists for the raw Provider cast applied to model below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MyShopCouponComponentBuilder builder) {

    // These three must be set before the model factory call reads them; reordering them would pass
    // that call nulls.
    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(MyShopCouponModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // The view uses InstanceFactory.create, not the DoubleCheck.provider wrapping used for the model and presenter.
    this.activityModuleProvider = InstanceFactory.create(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The presenter shares applicationProvider with the model and receives model through a raw
    // Provider cast.
    this.presenter = DoubleCheck.provider(MyShopCouponPresenterFactory.create((Provider) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

  }

  private MyShopCouponActivity injectActivity(MyShopCouponActivity instance) {
    // On the first call, presenter.get() builds the model and then the presenter; later calls
    // reuse both.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MyShopCouponActivity activity) {
    injectActivity(activity);
  }

  private static final class MyShopCouponComponentBuilder implements MyShopCouponComponent.Builder {
    /**
     * Null until appComponent is called, which build checks before anything else.
     */
    private AppComponent appComponent;

    private ShopCouponView activityModule;

    @Override
    public MyShopCouponComponentBuilder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException for null, so build can only meet an uncalled
      // setter; a second call replaces the value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyShopCouponComponentBuilder module(ShopCouponView activityModule) {
      // Fails at once on null, in the same way as appComponent.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public MyShopCouponComponent build() {
      // appComponent is checked first, so when both are absent the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(ShopCouponView.class.getCanonicalName() + " must be set");
      }    
      // Passes the builder so initialize can read both fields directly.
      return new MyShopCouponComponentImpl(this);
    }
  }

  private static class UserInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from getRepositoryManager becomes a NullPointerException with this message instead
      // of reaching the model factory.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory receives this provider.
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
      // Calls the AppComponent again on each get; nothing is stored.
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
