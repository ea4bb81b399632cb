/*
 * Connects the machine-transaction activity to its presenter. AppComponent and a
 * MachineTransactionModule go into the builder; initialize then creates a model from AppComponent
 * services, lets the module turn that model into a MachineTransactionContract and supply a
 * MachineTransactionView, and feeds both into the presenter factory with four more services.
 * DoubleCheck wraps the model, contract, view and presenter providers, so each is created once per
 * component, whereas the adapter classes query AppComponent on every call. inject only fetches the
 * presenter and passes it to the base-activity members injector.
 */
package app.di2;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineTransactionModel;
import com.melridor.pos_cat.mvp.presenter.MachineTransactionPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;

import app.contract.MachineTransactionContract;
import app.contract.MachineTransactionView;
import app.di.MachineTransactionModelFactory;
import app.injection.MachineTransactionPresenterFactory;
import app.provider.MachineTransactionViewFactory;
import app.provider.MachineTransactionFactory;
import app.provider.MachineTransactionModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MachineTransactionComponentImpl implements MachineTransactionActivityMembersInjector {
  /**
   * Cached model, consumed only by dataProvider, never by the presenter factory directly.
   */
  private Provider<MachineTransactionModel> modelProvider;

  /**
   * Contract object the module builds from the cached model; the presenter's first argument.
   */
  private Provider<MachineTransactionContract> dataProvider;

  /**
   * View obtained from the module and cached for the life of this component.
   */
  private Provider<MachineTransactionView> flagsProvider;

  private AppInfoProvider appInfoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get() creates the presenter, and every later inject on this component reuses that
   * object.
   */
  private Provider<MachineTransactionPresenter> presenterProvider;

  /**
   * Private; build() validates the inputs before this runs.
   */
  private MachineTransactionComponentImpl(MachineTransactionBuilder builder) {
    initialize(builder);
  }

  /**
   * The only entry point for obtaining a builder, since the builder's constructor is private.
   */
  public static MachineTransactionBuilder builder() {
    return new MachineTransactionBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MachineTransactionBuilder builder) {
    this.appInfoProvider = new AppInfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MachineTransactionModelFactory.create(
                appInfoProvider, gsonProvider, applicationProvider));
    // The module and the cached model produce the MachineTransactionContract.
    this.dataProvider =
        DoubleCheck.provider(MachineTransactionFactory.create(builder.module, modelProvider));
    // Needs only the module.
    this.flagsProvider =
        DoubleCheck.provider(MachineTransactionViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter receives the contract and the view, plus the error handler, Application, image
    // loader and app manager adapters.
    this.presenterProvider =
        DoubleCheck.provider(
            MachineTransactionPresenterFactory.create(
                dataProvider,
                flagsProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MachineTransactionActivity activity) {
    // Repeated calls on one component give each activity the same cached presenter.
    injectPresenter(activity);
  }

  private MachineTransactionActivity injectPresenter(MachineTransactionActivity instance) {
    // Passes the presenter and the activity to the base-activity members injector; inject discards
    // the returned instance.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The setters reject null with a NullPointerException straight away; build() catches inputs that
   * were never set.
   */
  public static final class MachineTransactionBuilder {
    private AppComponent appComponent;

    private MachineTransactionModule module;

    private MachineTransactionBuilder() {}

    public MachineTransactionBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MachineTransactionBuilder module(MachineTransactionModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public MachineTransactionActivityMembersInjector build() {
      // The module is checked first, so a builder with only AppComponent set throws
      // "app.provider.MachineTransactionModule must be set".
      if (module == null) {
        throw new IllegalStateException(MachineTransactionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MachineTransactionComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from AppComponent each time; nothing is cached, and a null result
   * throws NullPointerException with the message below.
   */
  private static class AppInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same approach for Gson: fetched on demand, non-null enforced.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getApplication(); the model and presenter factories share this single adapter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getErrorHandler() on every get(); only the presenter uses it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getImageLoader(); a null result stops with an exception instead of reaching the
   * presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards getAppManager() each call, holding only the AppComponent reference.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
