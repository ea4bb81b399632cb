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

/**
 * Builds the shop-coupon activity's presenter from app-level objects and a ShopCouponView supplied
 * to the builder. All fields are assigned once.
 */
public final class MyShopCouponComponentImpl implements MyShopCouponComponent {
  private UserInfoProvider userInfoProvider;

  private DataManagerProvider dataManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<MyShopCouponModel> model;

  private e9.a_2<ShopCouponView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private e9.a_2<MyShopCouponPresenter> presenter;

  /**
   * Only MyShopCouponComponentBuilder.build calls this, and it does so after its null checks pass.
   */
  private MyShopCouponComponentImpl(MyShopCouponComponentBuilder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new MyShopCouponComponentBuilder();
  }

  /**
   * The suppression exists for the raw e9.a_2 cast applied to model below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MyShopCouponComponentBuilder builder) {

    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The presenter factory call takes this field as an argument, so the model has to be assigned
    // first.
    this.model = b9.a_2.b(MyShopCouponModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // The view uses b9.c_2.a, not the b9.a_2.b wrapping used for the model and presenter.
    this.activityModuleProvider = b9.c_2.a(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

    // The arguments follow the factory's create order. The raw cast drops the model provider's
    // generic type.
    this.presenter = b9.a_2.b(MyShopCouponPresenterFactory.create((e9.a_2) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, dataManagerProvider));

  }

  /**
   * Overwrites the activity's mPresenter with the value of presenter.get() and returns the
   * instance unchanged.
   */
  private MyShopCouponActivity injectActivity(MyShopCouponActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MyShopCouponActivity activity) {
    injectActivity(activity);
  }

  /**
   * appComponent and module are both required before build, and setting either again replaces its
   * earlier value.
   */
  private static final class MyShopCouponComponentBuilder implements MyShopCouponComponent.Builder {
    private h4.a_2 appComponent;

    private ShopCouponView activityModule;

    @Override
    public MyShopCouponComponentBuilder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    @Override
    public MyShopCouponComponentBuilder module(ShopCouponView activityModule) {
      this.activityModule = b9.d_2.a(activityModule);
      return this;
    }

    @Override
    public MyShopCouponComponent build() {
      // appComponent is checked first, so when both are absent the error names h4.a_2.
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(ShopCouponView.class.getCanonicalName() + " must be set");
      }    
      return new MyShopCouponComponentImpl(this);
    }
  }

  /**
   * No value is kept between calls; each get goes to appComponent.g, and the message forbids a
   * null result.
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
