package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.XinBankDiscountModel;
import com.melridor.pos_cat.mvp.presenter.XinBankDiscountPresenter;
import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountActivity;

import app.contract.DiscountView;
import app.di.XinBankDiscountModelFactory;
import app.injection.XinBankDiscountPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for XinBankDiscountActivity from a parent component and a DiscountView
 * supplied through the Builder.
 */
public final class DaggerXinBankDiscountComponent implements XinBankDiscountComponent {
  private e9.a_2<XinBankDiscountModel> modelProvider;

  private e9.a_2<DiscountView> discountProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<XinBankDiscountPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * The Builder is private and reachable only as XinBankDiscountComponent.Builder.
   */
  public static XinBankDiscountComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: fields are passed as values, so each must be assigned before the line that
   * consumes it.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the service, Gson and Application providers set above.
    this.modelProvider = b9.a_2.b(XinBankDiscountModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // The DiscountView from the Builder is wrapped so the presenter receives that same instance
    // through a provider.
    this.discountProvider = b9.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // Assigned last; it consumes the model, view and four parent-backed providers.
    this.presenterProvider = b9.a_2.b(XinBankDiscountPresenterFactory.create((e9.a_2) this.modelProvider, this.discountProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.repositoryProvider));
  }

  /**
   * The presenter is fetched only when inject runs.
   */
  private XinBankDiscountActivity injectXinBankDiscountActivity(XinBankDiscountActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(XinBankDiscountActivity activity) {
    injectXinBankDiscountActivity(activity);
  }

  private DaggerXinBankDiscountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both values are required; a missing one fails in build() with IllegalStateException.
   */
  private static final class Builder implements XinBankDiscountComponent.Builder {
    private h4.a_2 appComponent;

    private DiscountView module;

    @Override
    public XinBankDiscountComponent build() {
      // The parent component is checked first, so with both unset the message names h4.a_2.
      if (this.appComponent == null)
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set"); 
      if (this.module == null)
        throw new IllegalStateException(DiscountView.class.getCanonicalName() + " must be set"); 
      return new DaggerXinBankDiscountComponent(this);
    }

    @Override
    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    @Override
    public Builder module(DiscountView module) {
      this.module = b9.d_2.a(module);
      return this;
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 appComponent;

    GsonProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 appComponent;

    RepositoryProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 appComponent;

    ConfigProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 appComponent;

    RxErrorHandlerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 appComponent;

    ApplicationProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b9.d_2.b(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 appComponent;

    ServiceProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return b9.d_2.b(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
