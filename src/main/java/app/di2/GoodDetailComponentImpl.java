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

/**
 * Builds the goods-detail activity's presenter from app-level objects and a GoodDetailView given
 * to the builder. All fields are set once, during construction.
 */
public final class GoodDetailComponentImpl implements GoodDetailComponent {
  private UserInfoProvider userInfoProvider;

  private DataManagerProvider dataManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<GoodDetailModel> model;

  private e9.a_2<GoodDetailView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private e9.a_2<GoodDetailPresenter> presenter;

  /**
   * Called only from GoodDetailComponentBuilder.build, after both required inputs have been
   * checked for null.
   */
  private GoodDetailComponentImpl(GoodDetailComponentBuilder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new GoodDetailComponentBuilder();
  }

  /**
   * Covers the unchecked raw cast of model in the presenter wiring.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GoodDetailComponentBuilder builder) {

    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This must precede the presenter line, because that factory reads this field at the time it
    // is called.
    this.model = b9.a_2.b(GoodDetailModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // The view is wrapped with b9.c_2.a, while the model and presenter use b9.a_2.b.
    this.activityModuleProvider = b9.c_2.a(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

    // The raw cast hides the model provider's type parameter. The six arguments follow the
    // factory's create order.
    this.presenter = b9.a_2.b(GoodDetailPresenterFactory.create((e9.a_2) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, dataManagerProvider));

  }

  /**
   * Each injection stores the result of presenter.get() into the activity's mPresenter field.
   */
  private GoodDetailActivity injectActivity(GoodDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(GoodDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters are required. Whichever value is set last is the one kept.
   */
  private static final class GoodDetailComponentBuilder implements GoodDetailComponent.Builder {
    private h4.a_2 appComponent;

    private GoodDetailView activityModule;

    @Override
    public GoodDetailComponentBuilder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    @Override
    public GoodDetailComponentBuilder module(GoodDetailView activityModule) {
      this.activityModule = b9.d_2.a(activityModule);
      return this;
    }

    @Override
    public GoodDetailComponent build() {
      // The checks run in order, so a builder missing both values reports only h4.a_2.
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(GoodDetailView.class.getCanonicalName() + " must be set");
      }    
      return new GoodDetailComponentImpl(this);
    }
  }

  /**
   * Resolves on every get by calling appComponent.g. The attached message says this method may not
   * return null.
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
