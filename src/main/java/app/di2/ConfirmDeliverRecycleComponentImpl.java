/*
 * Assembles the objects behind the confirm-deliver-recycle activity. A builder collects an
 * AppComponent and a ConfirmDeliverRecycleModule, initialize turns them into a chain of providers,
 * and inject places a presenter into the activity. Six small provider classes fetch shared objects
 * from the AppComponent whenever they are asked: the repository manager, Gson, Application, error
 * handler, image loader and app manager. The model is built from the first three of these. The
 * presenter is built from the model, the module and the rest. Model and presenter are both cached
 * per component instance, and neither exists until the first inject call.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ConfirmDeliverRecycleModel;
import com.melridor.pos_cat.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmDeliverRecycleActivity;

import app.contract.ConfirmDeliverRecycleModule;
import app.di.ConfirmDeliverRecycleModelFactory;
import app.injection.ConfirmDeliverRecyclePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmDeliverRecycleComponentImpl implements ConfirmDeliverRecycleComponent {
  private ConfirmDeliverRecycleManagerProvider managerProvider;

  private ConfirmDeliverRecycleGsonProvider gsonProvider;

  private ConfirmDeliverRecycleApplicationProvider applicationProvider;

  /**
   * Cached through DoubleCheck: the first get() builds the model, and every later call on this
   * component returns that same object.
   */
  private Provider<ConfirmDeliverRecycleModel> modelProvider;

  private Provider<ConfirmDeliverRecycleModule> moduleProvider;

  private ConfirmDeliverRecycleRxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfirmDeliverRecycleImageLoaderProvider imageLoaderProvider;

  private ConfirmDeliverRecycleAppManagerProvider appManagerProvider;

  /**
   * Also cached. Injecting two activities with one component instance gives both of them the same
   * presenter, so a fresh presenter needs a fresh component from builder().
   */
  private Provider<ConfirmDeliverRecyclePresenter> presenterProvider;

  /**
   * Private, so the only way in is build(), which has already refused a missing AppComponent or
   * module.
   */
  private ConfirmDeliverRecycleComponentImpl(ConfirmDeliverRecycleBuilder builder) {
    initialize(builder);

  }

  public static ConfirmDeliverRecycleComponent.Builder builder() {
    return new ConfirmDeliverRecycleBuilder();
  }

  /**
   * Fields are assigned in dependency order. Each create call receives the current field values,
   * so a provider created before its inputs were assigned would hold null instead of them.
   */
  private void initialize(final ConfirmDeliverRecycleBuilder builder) {
    this.managerProvider = new ConfirmDeliverRecycleManagerProvider(builder.component);
    this.gsonProvider = new ConfirmDeliverRecycleGsonProvider(builder.component);
    this.applicationProvider = new ConfirmDeliverRecycleApplicationProvider(builder.component);
    this.modelProvider = DoubleCheck.provider(ConfirmDeliverRecycleModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // InstanceFactory holds the module object given to the builder and returns that object on
    // every get().
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new ConfirmDeliverRecycleRxErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new ConfirmDeliverRecycleImageLoaderProvider(builder.component);
    this.appManagerProvider = new ConfirmDeliverRecycleAppManagerProvider(builder.component);
    this.presenterProvider = DoubleCheck.provider(ConfirmDeliverRecyclePresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private ConfirmDeliverRecycleActivity injectPresenter(ConfirmDeliverRecycleActivity instance) {
    // The first get() here builds the presenter, which can in turn pull the model and the
    // AppComponent objects. A null from any AppComponent getter therefore surfaces as a
    // NullPointerException at this point, not in build().
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConfirmDeliverRecycleActivity activity) {
    injectPresenter(activity);
  }

  private static final class ConfirmDeliverRecycleBuilder implements ConfirmDeliverRecycleComponent.Builder {
    private ConfirmDeliverRecycleModule module;

    private AppComponent component;

    @Override
    public ConfirmDeliverRecycleComponent build() {
      // The component is checked before the module, so when neither was set the message names
      // AppComponent.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ConfirmDeliverRecycleModule.class.getCanonicalName() + " must be set");
      }
      return new ConfirmDeliverRecycleComponentImpl(this);
    }

    @Override
    public ConfirmDeliverRecycleBuilder module(ConfirmDeliverRecycleModule module) {
      // checkNotNull makes a null argument fail here with a NullPointerException, so it cannot
      // slip through to build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ConfirmDeliverRecycleBuilder component(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores only the AppComponent and asks it again on each get(). Any reuse of the result comes
   * from the AppComponent itself or from the DoubleCheck wrappers above.
   */
  private static class ConfirmDeliverRecycleManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    ConfirmDeliverRecycleManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message instead
      // of being handed to the caller.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmDeliverRecycleGsonProvider implements Provider<Gson> {
    private final AppComponent component;

    ConfirmDeliverRecycleGsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmDeliverRecycleApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ConfirmDeliverRecycleApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmDeliverRecycleRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ConfirmDeliverRecycleRxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmDeliverRecycleImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ConfirmDeliverRecycleImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmDeliverRecycleAppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    ConfirmDeliverRecycleAppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
