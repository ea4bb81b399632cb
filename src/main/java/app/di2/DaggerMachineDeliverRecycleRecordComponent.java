package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineDeliverRecycleRecordModel;
import com.melridor.pos_cat.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineDeliverRecycleRecordActivity;

import app.contract.RecycleView;
import app.di.MachineDeliverRecycleRecordModelFactory;
import app.injection.MachineDeliverRecycleRecordPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for MachineDeliverRecycleRecordActivity from a parent component and a
 * RecycleView supplied through the Builder.
 */
public final class DaggerMachineDeliverRecycleRecordComponent implements MachineDeliverRecycleRecordComponent {
  private e9.a_2<MachineDeliverRecycleRecordModel> modelProvider;

  private e9.a_2<RecycleView> moduleProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<MachineDeliverRecycleRecordPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * The Builder type is private, so callers only see it through the
   * MachineDeliverRecycleRecordComponent.Builder interface.
   */
  public static MachineDeliverRecycleRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every field is read as a value when the factory call runs, so each provider
   * must be assigned before the line that passes it on, or a null is handed over.
   */
  private void initialize(Builder builder) {
    // These providers hold the parent component and call it on each get(), not once here.
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory takes the service, Gson and Application providers, so those three lines
    // must stay above this one.
    this.modelProvider = b9.a_2.b(MachineDeliverRecycleRecordModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    // The view given to the Builder is wrapped here, so the presenter receives a provider for that
    // same instance.
    this.moduleProvider = b9.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    // Assigned last because it consumes the model, view and four parent-backed providers set
    // above.
    this.presenterProvider = b9.a_2.b(MachineDeliverRecycleRecordPresenterFactory.create((e9.a_2) this.modelProvider, this.moduleProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.repositoryProvider));
  }

  /**
   * The presenter is fetched only when inject runs, so nothing from the parent is asked for until
   * then.
   */
  private MachineDeliverRecycleRecordActivity injectMachineDeliverRecycleRecordActivity(MachineDeliverRecycleRecordActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MachineDeliverRecycleRecordActivity activity) {
    injectMachineDeliverRecycleRecordActivity(activity);
  }

  private DaggerMachineDeliverRecycleRecordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both values must be set before build(); a missing one surfaces as an IllegalStateException,
   * not later during inject.
   */
  private static final class Builder implements MachineDeliverRecycleRecordComponent.Builder {
    private h4.a_2 appComponent;

    private RecycleView module;

    @Override
    public MachineDeliverRecycleRecordComponent build() {
      // The parent component is checked before the view, so when both are missing the message
      // names h4.a_2.
      if (this.appComponent == null)
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set"); 
      if (this.module == null)
        throw new IllegalStateException(RecycleView.class.getCanonicalName() + " must be set"); 
      return new DaggerMachineDeliverRecycleRecordComponent(this);
    }

    @Override
    public Builder appComponent(h4.a_2 appComponent) {
      // The argument goes through b9.d_2.a before being kept; the stored value is what build()
      // checks.
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    @Override
    public Builder module(RecycleView module) {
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
