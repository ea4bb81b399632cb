package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.WalletIncomeListDetailModel;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListDetailActivity;

import app.contract.WalletIncomeListDetailView;
import app.di.WalletIncomeListDetailModelFactory;
import app.injection.WalletIncomeListDetailPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the income detail screen; same wiring as the other screens, with its own
 * model, view and presenter.
 */
public final class WalletIncomeListDetailComponent implements WalletIncomeListDetailComponent2 {
  private ServiceProvider serviceProvider;
  private GsonProvider gsonProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ManagerProvider managerProvider;
  private DataProvider dataProvider;
  private ApplicationProvider applicationProvider;
  private e9.a_2<WalletIncomeListDetailModel> modelProvider;
  private e9.a_2<WalletIncomeListDetailView> moduleInstance;
  private e9.a_2<WalletIncomeListDetailPresenter> walletIncomeListDetailPresenterProvider;

  /**
   * Providers are created before the factories that capture them; moving a factory call above its
   * inputs would hand it null.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped by b9.a_2.b, so one model instance is kept for the life of this component.
    this.modelProvider = b9.a_2.b(WalletIncomeListDetailModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // The view passed to the builder is held as a constant provider.
    this.moduleInstance = b9.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    // Wrapped by b9.a_2.b, so repeated injections receive the same presenter.
    this.walletIncomeListDetailPresenterProvider = b9.a_2.b(WalletIncomeListDetailPresenterFactory.create(this.modelProvider, this.moduleInstance, rxErrorHandlerProvider,  applicationProvider, managerProvider, dataProvider));
  }

  public static WalletIncomeListDetailComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Sets only the inherited mPresenter field of the activity.
   */
  private WalletIncomeListDetailActivity injectActivity(WalletIncomeListDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, walletIncomeListDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Reached only through build(), after both required inputs have been checked.
   */
  private WalletIncomeListDetailComponent(final Builder builder) {

    initialize(builder);

  }

  @Override
  public void inject( WalletIncomeListDetailActivity walletIncomeListDetailActivity) {
    injectActivity(walletIncomeListDetailActivity);
  }

  /**
   * This Builder has no explicit constructor, so it is also created through the static builder()
   * method.
   */
  private static final class Builder implements WalletIncomeListDetailComponent2.Builder {
    private WalletIncomeListDetailView module;

    private h4.a_2 appComponent;

    @Override
    public Builder module(WalletIncomeListDetailView module) {
      this.module = b9.d_2.a(module);
      return this;
    }

    @Override
    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    @Override
    public WalletIncomeListDetailComponent2 build() {
      // Fails fast when the app component or view was never supplied, instead of failing later
      // during injection.
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(WalletIncomeListDetailView.class.getCanonicalName() + " must be set");
      }
      return new WalletIncomeListDetailComponent(this);
    }
  }

  /**
   * Each provider reads from the app component on every get() and throws with the message given if
   * the value is null.
   */
  private static class ServiceProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 appComponent;

    ServiceProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return b9.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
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

  private static class ManagerProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 appComponent;

    ManagerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 appComponent;

    DataProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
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
}
