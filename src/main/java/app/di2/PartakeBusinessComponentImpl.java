/*
 * Produces the presenter for the partake-business activity. The builder receives an AppComponent
 * and a module typed PartakeBusinessView, and build refuses to finish until both are set.
 * initialize builds providers over the AppComponent getters, passes three of them to a cached
 * model provider, wraps the module object in an InstanceFactory, and combines everything into a
 * cached presenter provider. inject asks that provider for the presenter and assigns it to the
 * activity.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.PartakeBusinessModel;
import com.melridor.pos_cat.mvp.presenter.PartakeBusinessPresenter;
import com.melridor.pos_cat.mvp.ui.activity.PartakeBusinessActivity;

import app.contract.PartakeBusinessView;
import app.di.PartakeBusinessModelFactory;
import app.injection.PartakeBusinessPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartakeBusinessComponentImpl implements PartakeBusinessComponent {
  private PartakeBusinessManagerProvider managerProvider;

  private PartakeBusinessGsonProvider gsonProvider;

  private PartakeBusinessApplicationProvider applicationProvider;

  /**
   * The model is created on first request and then reused for the life of this component.
   */
  private Provider<PartakeBusinessModel> modelProvider;

  /**
   * Despite its name, this holds the PartakeBusinessView object passed to setModule and returns
   * that same object on each get().
   */
  private Provider<PartakeBusinessView> moduleProvider;

  private PartakeBusinessRxErrorHandlerProvider rxErrorHandlerProvider;

  private PartakeBusinessImageLoaderProvider imageLoaderProvider;

  private PartakeBusinessAppManagerProvider appManagerProvider;

  /**
   * Cached, so one component instance produces a single presenter no matter how many activities it
   * injects.
   */
  private Provider<PartakeBusinessPresenter> presenterProvider;

  private PartakeBusinessComponentImpl(PartakeBusinessBuilder builder) {
    initialize(builder);

  }

  public static PartakeBusinessComponent.Builder builder() {
    return new PartakeBusinessBuilder();
  }

  /**
   * Assignment order follows the dependencies: each create call stores the field values it is
   * given. Moving a line above its inputs would hand a factory null providers.
   */
  private void initialize(final PartakeBusinessBuilder builder) {
    this.managerProvider = new PartakeBusinessManagerProvider(builder.component);
    this.gsonProvider = new PartakeBusinessGsonProvider(builder.component);
    this.applicationProvider = new PartakeBusinessApplicationProvider(builder.component);
    this.modelProvider = DoubleCheck.provider(PartakeBusinessModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new PartakeBusinessRxErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new PartakeBusinessImageLoaderProvider(builder.component);
    this.appManagerProvider = new PartakeBusinessAppManagerProvider(builder.component);
    // The presenter factory gets providers, so the model and the AppComponent objects are resolved
    // only when the presenter is first requested.
    this.presenterProvider = DoubleCheck.provider(PartakeBusinessPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private PartakeBusinessActivity injectPresenter(PartakeBusinessActivity instance) {
    // This first request happens here. A null from any AppComponent getter is raised during
    // inject, not during build().
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PartakeBusinessActivity activity) {
    injectPresenter(activity);
  }

  private static final class PartakeBusinessBuilder implements PartakeBusinessComponent.Builder {
    private PartakeBusinessView module;

    private AppComponent component;

    @Override
    public PartakeBusinessComponent build() {
      // The component is checked before the module, so the first missing one in that order
      // determines the message.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(PartakeBusinessView.class.getCanonicalName() + " must be set");
      }
      return new PartakeBusinessComponentImpl(this);
    }

    @Override
    public PartakeBusinessBuilder setModule(PartakeBusinessView module) {
      // Rejects null straight away with a NullPointerException, leaving build() to detect only
      // values never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PartakeBusinessBuilder setAppComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps just the AppComponent and repeats the repository-manager lookup on every get().
   */
  private static class PartakeBusinessManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    PartakeBusinessManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // Reports a null result with this message instead of passing it to the model factory.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PartakeBusinessGsonProvider implements Provider<Gson> {
    private final AppComponent component;

    PartakeBusinessGsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PartakeBusinessApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    PartakeBusinessApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PartakeBusinessRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    PartakeBusinessRxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PartakeBusinessImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    PartakeBusinessImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PartakeBusinessAppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    PartakeBusinessAppManagerProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Same pattern as the other providers: fetch the app manager from the AppComponent and fail on
     * null.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
