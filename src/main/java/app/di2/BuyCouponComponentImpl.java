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

/**
 * Builds the buy-coupon activity's presenter from app-level objects plus a WalletView passed to
 * the builder. All fields are set once, in initialize, before any injection.
 */
public final class BuyCouponComponentImpl implements BuyCouponComponent {
  private UserInfoProvider userInfoProvider;

  private DataManagerProvider dataManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<BuyCouponModel> model;

  private e9.a_2<WalletView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private e9.a_2<BuyCouponPresenter> presenter;

  /**
   * Only reachable through BuyCouponComponentBuilder.build, so appComponent and activityModule are
   * non-null here.
   */
  private BuyCouponComponentImpl(BuyCouponComponentBuilder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new BuyCouponComponentBuilder();
  }

  /**
   * The raw e9.a_2 cast of model further down raises the unchecked warning this suppresses.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BuyCouponComponentBuilder builder) {

    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model is wired before the presenter because the presenter factory takes this model field
    // as an argument. Reordering would pass null.
    this.model = b9.a_2.b(BuyCouponModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // Only the model and presenter go through b9.a_2.b. The WalletView goes through b9.c_2.a, and
    // the app-level providers are used directly.
    this.activityModuleProvider = b9.c_2.a(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

    // The raw cast hands the model provider to the factory without matching its declared generic
    // type. The argument order must match the factory's create signature.
    this.presenter = b9.a_2.b(BuyCouponPresenterFactory.create((e9.a_2) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, dataManagerProvider));

  }

  /**
   * Replaces the activity's mPresenter with the value of presenter.get(), and returns the same
   * instance it was given.
   */
  private BuyCouponActivity injectActivity(BuyCouponActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(BuyCouponActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters must be called before build. Calling a setter again replaces the earlier value.
   */
  private static final class BuyCouponComponentBuilder implements BuyCouponComponent.Builder {
    private h4.a_2 appComponent;

    private WalletView activityModule;

    @Override
    public BuyCouponComponentBuilder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    @Override
    public BuyCouponComponentBuilder module(WalletView activityModule) {
      this.activityModule = b9.d_2.a(activityModule);
      return this;
    }

    @Override
    public BuyCouponComponent build() {
      // appComponent is checked before activityModule, so when both are missing the error names
      // h4.a_2.
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(WalletView.class.getCanonicalName() + " must be set");
      }    
      return new BuyCouponComponentImpl(this);
    }
  }

  /**
   * Each provider reads appComponent again on every get. The message passed to b9.d_2.b states
   * that a null result from the component method is not allowed.
   */
  private static class UserInfoProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 appComponent;

    UserInfoProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return b9.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 appComponent;

    DataManagerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 appComponent;

    GsonProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 appComponent;

    ApplicationProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b9.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 appComponent;

    RxErrorHandlerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpConfigProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 appComponent;

    HttpConfigProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
