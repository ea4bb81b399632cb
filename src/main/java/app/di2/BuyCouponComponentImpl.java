/*
 * Builds the objects a BuyCouponActivity needs and gives it a presenter. A caller sets an
 * AppComponent and a WalletView on the builder, and build checks that both are present before
 * calling the private constructor. The constructor runs initialize, which wraps app-wide services
 * in providers that query the AppComponent. It then builds a cached model provider from three of
 * those providers, and a cached presenter provider from the model, the view and four services.
 * inject takes the presenter from that cached provider and sets it on the activity, so neither
 * model nor presenter exists until inject first runs.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.BuyCouponModel;
import com.melridor.pos_cat.mvp.presenter.BuyCouponPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BuyCouponActivity;

import app.contract.WalletView;
import app.di.BuyCouponModelFactory;
import app.injection.BuyCouponPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuyCouponComponentImpl implements BuyCouponComponent {
  /**
   * Supplies the IRepositoryManager that the model factory receives as its first argument.
   */
  private UserInfoProvider userInfoProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck, so the first get builds the model and every later get returns that
   * same object.
   */
  private Provider<BuyCouponModel> model;

  /**
   * Returns the WalletView given to the builder each time, and the presenter factory takes it as
   * the view argument.
   */
  private Provider<WalletView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached, so each inject call on one component instance hands over the same presenter object,
   * even when two different activities are injected.
   */
  private Provider<BuyCouponPresenter> presenter;

  /**
   * Private, so instances come only from build, which has already rejected a missing AppComponent
   * or WalletView.
   */
  private BuyCouponComponentImpl(BuyCouponComponentBuilder builder) {

    initialize(builder);

  }

  /**
   * Each call returns a new, empty builder, typed as the BuyCouponComponent.Builder interface.
   */
  public static Builder builder() {
    return new BuyCouponComponentBuilder();
  }

  /**
   * The raw Provider cast of model further down raises the unchecked warning this suppresses.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BuyCouponComponentBuilder builder) {

    // The three providers must be assigned before the model factory call below reads these fields;
    // moving that call above them would pass it nulls.
    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(BuyCouponModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // Only the model and presenter go through DoubleCheck.provider. The WalletView goes through InstanceFactory.create, and
    // the app-level providers are used directly.
    this.activityModuleProvider = InstanceFactory.create(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The presenter gets the same applicationProvider instance as the model, and model is passed
    // as a raw Provider.
    this.presenter = DoubleCheck.provider(BuyCouponPresenterFactory.create((Provider) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

  }

  private BuyCouponActivity injectActivity(BuyCouponActivity instance) {
    // On the first call, presenter.get() builds the model and then the presenter; later calls
    // reuse both.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(BuyCouponActivity activity) {
    injectActivity(activity);
  }

  private static final class BuyCouponComponentBuilder implements BuyCouponComponent.Builder {
    /**
     * Stays null until appComponent is called, and build throws IllegalStateException if it is
     * still null.
     */
    private AppComponent appComponent;

    private WalletView activityModule;

    @Override
    public BuyCouponComponentBuilder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so build only ever
      // sees an unset field, never an explicit null; a second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuyCouponComponentBuilder module(WalletView activityModule) {
      // Rejects null at once, as appComponent does; the value is later wrapped by InstanceFactory
      // in initialize.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public BuyCouponComponent build() {
      // appComponent is checked before activityModule, so when both are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(WalletView.class.getCanonicalName() + " must be set");
      }    
      // The builder itself is passed so that initialize can read both fields directly.
      return new BuyCouponComponentImpl(this);
    }
  }

  /**
   * Each provider reads appComponent again on every get. The message passed to Preconditions.checkNotNull states
   * that a null result from the component method is not allowed.
   */
  private static class UserInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory receives this provider; the model factory does not.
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
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
