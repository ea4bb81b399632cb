/*
 * Supplies the integral-record activity with its presenter. Callers obtain a builder, set an
 * AppComponent and an IntegralRecordModule, and build; build fails if either is missing.
 * initialize wraps the AppComponent getters in small providers, feeds three of them into a
 * DoubleCheck-cached model provider, and feeds that model, the module and the other getters into a
 * DoubleCheck-cached presenter provider. inject reads the presenter from that provider and stores
 * it on the activity.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.IntegralRecordModel;
import com.melridor.pos_cat.mvp.presenter.IntegralRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.IntegralRecordActivity;

import app.contract.IntegralRecordModule;
import app.di.IntegralRecordModel_Factory;
import app.injection.IntegralRecordPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralRecordComponentImpl implements IntegralRecordComponent {
  private IntegralRecordManagerProvider managerProvider;

  private IntegralRecordGsonProvider gsonProvider;

  private IntegralRecordApplicationProvider applicationProvider;

  /**
   * Caches one model per component instance; it is created on the first get() rather than in
   * initialize.
   */
  private Provider<IntegralRecordModel> modelProvider;

  private Provider<IntegralRecordModule> moduleProvider;

  private IntegralRecordRxErrorHandlerProvider rxErrorHandlerProvider;

  private IntegralRecordImageLoaderProvider imageLoaderProvider;

  private IntegralRecordAppManagerProvider appManagerProvider;

  /**
   * Because of DoubleCheck, repeated inject calls on one component reuse a single presenter, and
   * that presenter keeps the single cached model.
   */
  private Provider<IntegralRecordPresenter> presenterProvider;

  private IntegralRecordComponentImpl(IntegralRecordBuilder builder) {
    initialize(builder);

  }

  public static IntegralRecordComponent.Builder builder() {
    return new IntegralRecordBuilder();
  }

  /**
   * The model factory is given the three provider fields as they stand at that moment, so those
   * assignments have to come first. The presenter factory likewise needs modelProvider and the
   * later providers already set.
   */
  private void initialize(final IntegralRecordBuilder builder) {
    this.managerProvider = new IntegralRecordManagerProvider(builder.component);
    this.gsonProvider = new IntegralRecordGsonProvider(builder.component);
    this.applicationProvider = new IntegralRecordApplicationProvider(builder.component);
    this.modelProvider = DoubleCheck.provider(IntegralRecordModel_Factory.create(managerProvider, gsonProvider, applicationProvider));
    // The module is wrapped in an InstanceFactory so it can be passed where a Provider is
    // expected; get() always returns the builder's module object.
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new IntegralRecordRxErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new IntegralRecordImageLoaderProvider(builder.component);
    this.appManagerProvider = new IntegralRecordAppManagerProvider(builder.component);
    this.presenterProvider = DoubleCheck.provider(IntegralRecordPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private IntegralRecordActivity injectPresenter(IntegralRecordActivity instance) {
    // The presenter, and through it the model and the AppComponent objects, are first created
    // here, so failures from those lookups appear during inject.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(IntegralRecordActivity activity) {
    injectPresenter(activity);
  }

  private static final class IntegralRecordBuilder implements IntegralRecordComponent.Builder {
    private IntegralRecordModule module;

    private AppComponent component;

    @Override
    public IntegralRecordComponent build() {
      // With neither value set, the component check runs first and its message is the one
      // reported.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(IntegralRecordModule.class.getCanonicalName() + " must be set");
      }
      return new IntegralRecordComponentImpl(this);
    }

    @Override
    public IntegralRecordBuilder setModule(IntegralRecordModule module) {
      // Fails fast with a NullPointerException on null, keeping build()'s null checks limited to
      // values that were never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public IntegralRecordBuilder setAppComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A pass-through to the AppComponent with no caching; each get() repeats the lookup.
   */
  private static class IntegralRecordManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    IntegralRecordManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is reported with this message rather than passed on to the
      // model.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegralRecordGsonProvider implements Provider<Gson> {
    private final AppComponent component;

    IntegralRecordGsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegralRecordApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    IntegralRecordApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegralRecordRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    IntegralRecordRxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegralRecordImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    IntegralRecordImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegralRecordAppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    IntegralRecordAppManagerProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Like its siblings, returns whatever the AppComponent currently gives and rejects null.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
