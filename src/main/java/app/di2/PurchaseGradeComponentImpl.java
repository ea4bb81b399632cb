package app.di2;

import android.app.Application;

import app.contract.PurchaseGradeContract;
import app.contract.PurchaseGradeView;
import app.di.PurchaseGradeModelFactory;
import app.injection.PurchaseGradePresenterFactory;
import app.provider.PurchaseGradePresenter2;
import app.provider.PurchaseGradeProvidesFactory;
import app.provider.ReportProvidesFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PurchaseGradeModel;
import com.melridor.pos_cat.mvp.presenter.PurchaseGradePresenter;
import com.melridor.pos_cat.mvp.ui.activity.PurchaseGradeActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one PurchaseGradeActivity: the model, two bindings from PurchaseGradePresenter2 and the
 * app-level objects build the presenter set on the activity.
 */
public final class PurchaseGradeComponentImpl implements PurchaseGradeActivityMembersInjector {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<PurchaseGradeModel> modelProvider;

  private e9.a_2<PurchaseGradeContract> apiServiceProvider;

  private e9.a_2<PurchaseGradeView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private DataManagerProvider dataManagerProvider;

  private e9.a_2<PurchaseGradePresenter> presenterProvider;

  /**
   * Reached only through build(), which has already checked that module and appComponent are set.
   */
  private PurchaseGradeComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies; each factory must receive providers that are already
   * created.
   */
  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = b9.a_2.b(
      PurchaseGradeModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Uses modelProvider, so it stays after the model line.
    this.apiServiceProvider = b9.a_2.b(
      PurchaseGradeProvidesFactory.create(builder.module, modelProvider));
    this.cacheProvider = b9.a_2.b(ReportProvidesFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // Built last from six providers created above; moving it earlier would pass null references.
    this.presenterProvider = b9.a_2.b(
      PurchaseGradePresenterFactory.create(apiServiceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider));
  }

  @Override
  public void inject(PurchaseGradeActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Only the presenter is injected; presenterProvider.get() runs on each call.
   */
  private PurchaseGradeActivity injectPresenter(PurchaseGradeActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PurchaseGradePresenter2 module;

    private h4.a_2 appComponent;

    private Builder() {
    }

    public Builder module(PurchaseGradePresenter2 module) {
      this.module = b9.d_2.a(module);
      return this;
    }

    public Builder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * Both module and appComponent are required; a missing one throws here naming its type.
     */
    public PurchaseGradeActivityMembersInjector build() {
      if (module == null) {
        throw new IllegalStateException(PurchaseGradePresenter2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      return new PurchaseGradeComponentImpl(this);
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 component;

    RepositoryProvider(h4.a_2 component) {
      this.component = component;
    }

    /**
     * A null from the app component is rejected here with the message below.
     */
    @Override
    public n4.i_2 get() {
      return b9.d_2.b(component.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 component;

    GsonProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 component;

    ApplicationProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return b9.d_2.b(component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 component;

    RxErrorHandlerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(component.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 component;

    AppManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 component;

    DataManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
