package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AboutModel;
import com.melridor.pos_cat.mvp.presenter.AboutPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AboutActivity;

import app.contract.CustomerModel;
import app.contract.UpdateView;
import app.di.AboutModelFactory;
import app.injection.AboutPresenterFactory;
import app.provider.AboutModule;
import app.provider.AboutProviderFactory;
import app.provider.AlphaValueFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description 关于页面注入类
 */
public final class AboutComponent2 implements AboutComponent {
  private ServiceProvider serviceProvider;
  private GsonProvider gsonProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ManagerProvider managerProvider;
  private DataProvider dataProvider;
  private ApplicationProvider applicationProvider;
  private e9.a_2<AboutModel> aboutModelProvider;
  private e9.a_2<CustomerModel> provideCustomerProvider;
  private e9.a_2<UpdateView> provideAlphaProvider;
  private e9.a_2<AboutPresenter> aboutPresenterProvider;

  /**
   * The customer provider needs the model provider, so the model must be built first; the
   * presenter comes last.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.aboutModelProvider = b9.a_2.b(AboutModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // Built from both the module and the shared model; wrapped by b9.a_2.b, so one instance is
    // kept.
    this.provideCustomerProvider = b9.a_2.b(AboutProviderFactory.create(builder.repositoryModule, this.aboutModelProvider));
    // The presenter's UpdateView comes from the module, not from a builder argument.
    this.provideAlphaProvider = b9.a_2.b(AlphaValueFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    // Wrapped by b9.a_2.b, so every injection receives the same presenter.
    this.aboutPresenterProvider = b9.a_2.b(AboutPresenterFactory.create(this.provideCustomerProvider, this.provideAlphaProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.managerProvider, this.dataProvider));
  }

  /**
   * Returns the concrete Builder, since this component has no Builder interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets only the base activity's mPresenter field.
   */
  private AboutActivity injectActivity(AboutActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  private AboutComponent2(Builder builder) {

    initialize(builder);

  }

  @Override
  public void injectAboutActivity(AboutActivity aboutActivity) {
    injectActivity(aboutActivity);
  }

  /**
   * Forwards to the app component on every get() and throws with the message given on a null
   * result.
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

  /**
   * Setters reject null; build() checks the module first, then the app component.
   */
  public static final class Builder {
    private AboutModule repositoryModule;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder repositoryModule(AboutModule repositoryModule) {
      this.repositoryModule = b9.d_2.a(repositoryModule);
      return this;
    }

    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    public AboutComponent build() {
      // Without the module, two providers above would be given null and fail only when first used.
      if (repositoryModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new AboutComponent2(this);
    }
  }
}
