/*
 * Builds the dependency graph for MachineDeliverRecycleRecordActivity from a parent AppComponent
 * and a RecycleView instance, then gives the activity its presenter. The builder collects both
 * inputs, and build() creates the component, whose constructor wires every provider in
 * initialize(). Providers that read from AppComponent ask it again on every get(). The model and
 * the presenter are wrapped in DoubleCheck, so one component instance creates each of them at most
 * once, when it is first requested. inject() asks the presenter provider for its instance and
 * stores it on the activity through MyBaseActivity_MembersInjector.
 */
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
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMachineDeliverRecycleRecordComponent implements MachineDeliverRecycleRecordComponent {
  /**
   * Wrapped in DoubleCheck, so after the first request this component keeps returning the same
   * model to the presenter factory.
   */
  private Provider<MachineDeliverRecycleRecordModel> modelProvider;

  /**
   * Wraps the exact RecycleView handed to the builder, so every request yields that same object
   * rather than a new one.
   */
  private Provider<RecycleView> moduleProvider;

  /**
   * Reads the repository manager from AppComponent on demand and is one of the three inputs to the
   * model factory.
   */
  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MachineDeliverRecycleRecordPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  public static MachineDeliverRecycleRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the provider fields by value at this
   * moment. A field that is still null here would be passed on as null. So the AppComponent
   * wrappers are set before the model, and the presenter is wired last, once all six of its inputs
   * exist.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application
    // providers. Later calls return that stored object.
    this.modelProvider = DoubleCheck.provider(MachineDeliverRecycleRecordModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter receives the model, the view, the error handler, the Application, the image
    // loader and the app manager. DoubleCheck keeps one presenter per component.
    this.presenterProvider = DoubleCheck.provider(MachineDeliverRecycleRecordPresenterFactory.create((Provider) this.modelProvider, this.moduleProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * The get() here is what first creates the presenter. Injecting a second activity with the same
   * component hands it that same presenter.
   */
  private MachineDeliverRecycleRecordActivity injectMachineDeliverRecycleRecordActivity(MachineDeliverRecycleRecordActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MachineDeliverRecycleRecordActivity activity) {
    injectMachineDeliverRecycleRecordActivity(activity);
  }

  /**
   * Reachable only through Builder.build(), which has already rejected a missing AppComponent or
   * view.
   */
  private DaggerMachineDeliverRecycleRecordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build(). Each throws NullPointerException at once on a null
   * argument, and calling one again replaces the value stored earlier.
   */
  private static final class Builder implements MachineDeliverRecycleRecordComponent.Builder {
    private AppComponent appComponent;

    private RecycleView module;

    @Override
    public MachineDeliverRecycleRecordComponent build() {
      // The parent component is checked before the view, so when both are missing the message
      // names AppComponent.
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      if (this.module == null)
        throw new IllegalStateException(RecycleView.class.getCanonicalName() + " must be set"); 
      return new DaggerMachineDeliverRecycleRecordComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // The argument goes through Preconditions.checkNotNull before being kept; the stored value is what build()
      // checks.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the view that initialize() wraps with InstanceFactory and passes to the presenter
     * factory.
     */
    @Override
    public Builder module(RecycleView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * No caching here: each get() asks the AppComponent again, and a null answer raises
   * NullPointerException with the fixed message.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup as GsonProvider; supplies the app manager that the presenter factory
   * takes as its last input.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the error handler given to the presenter. As with the other wrappers, a null from
   * AppComponent fails at get() time, not at build().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory, so both receive whatever Application
   * the parent component reports.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
