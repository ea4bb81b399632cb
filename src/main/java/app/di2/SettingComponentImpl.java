/*
 * Connects the setting activity to its presenter. A builder takes AppComponent and a
 * SettingModule, and initialize creates a model from AppComponent services. The module then wraps
 * that model as a WalletModel2 and also supplies a RemoveInfoView, and both go to the presenter
 * factory along with four services. DoubleCheck ensures that the model, WalletModel2, view and
 * presenter are each built once per component instance, while the adapter classes fetch from
 * AppComponent on every request.
 */
package app.di2;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.SettingModel;
import com.melridor.pos_cat.mvp.presenter.SettingPresenter;
import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;

import app.contract.RemoveInfoView;
import app.contract.WalletModel2;
import app.di.SettingModelFactory;
import app.injection.SettingPresenterFactory;
import app.provider.SettingFactory;
import app.provider.SettingModule;
import app.provider.SettingViewFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class SettingComponentImpl implements SettingComponent {
  /**
   * Cached model, passed only to the module's factory for dataProvider.
   */
  private Provider<SettingModel> modelProvider;

  /**
   * WalletModel2 produced by the module from the cached model; first presenter argument.
   */
  private Provider<WalletModel2> dataProvider;

  /**
   * RemoveInfoView from the module, cached for this component.
   */
  private Provider<RemoveInfoView> flagsProvider;

  private AppInfoProvider appInfoProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * First get() builds the presenter; every later injection through this component reuses it.
   */
  private Provider<SettingPresenter> presenterProvider;

  /**
   * Private constructor: only build(), after its null checks, creates instances.
   */
  private SettingComponentImpl(SettingBuilder builder) {
    initialize(builder);
  }

  /**
   * Sole way to get a builder, whose own constructor is private.
   */
  public static SettingBuilder builder() {
    return new SettingBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingBuilder builder) {
    this.appInfoProvider = new AppInfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(SettingModelFactory.create(appInfoProvider, gsonProvider, applicationProvider));
    // Module plus cached model yield the WalletModel2.
    this.dataProvider = DoubleCheck.provider(SettingFactory.create(builder.module, modelProvider));
    // Needs only the module.
    this.flagsProvider = DoubleCheck.provider(SettingViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the WalletModel2 and view rather than the raw SettingModel, together with the four
    // AppComponent-backed services.
    this.presenterProvider =
        DoubleCheck.provider(
            SettingPresenterFactory.create(
                dataProvider,
                flagsProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    // Injecting twice through one component gives both activities the same presenter.
    injectPresenter(activity);
  }

  private SettingActivity injectPresenter(SettingActivity instance) {
    // Passes the cached presenter and the activity to the base-activity members injector; the
    // return value is ignored.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Null arguments throw NullPointerException in the setters; missing ones throw
   * IllegalStateException in build().
   */
  public static final class SettingBuilder {
    private AppComponent appComponent;

    private SettingModule module;

    private SettingBuilder() {}

    public SettingBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public SettingBuilder module(SettingModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public SettingComponent build() {
      // The module is checked before AppComponent: with only AppComponent set, build() throws
      // "app.provider.SettingModule must be set".
      if (module == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }
  }

  /**
   * Fetches the repository manager from AppComponent on every get(); a null result throws
   * NullPointerException with the message below.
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
   * Same on-demand, non-null forwarding for Gson.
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
   * Forwards getApplication(); shared by the model and presenter factories.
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
   * Forwards getErrorHandler() on each call; only the presenter uses it.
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
   * Forwards getImageLoader(); a null result throws instead of reaching the presenter.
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
   * Forwards getAppManager() each time, keeping only the AppComponent reference.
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
