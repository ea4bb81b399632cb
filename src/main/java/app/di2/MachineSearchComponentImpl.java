/*
 * Builds the objects a MachineSearchActivity needs and gives it its presenter. The public builder
 * takes a MachineSearchModule and an AppComponent, and build fails if either is missing. The
 * private constructor runs initialize, which chains cached providers in a fixed order: the model
 * from three AppComponent-backed providers, then a MachineSearchContract from the module and that
 * model, then a MachineSearchView from the module alone. Finally it builds the presenter from both
 * of those plus four services. inject takes the presenter from its cached provider and sets it on
 * the activity.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSearchModel;
import com.melridor.pos_cat.mvp.presenter.MachineSearchPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchActivity;

import app.contract.MachineSearchContract;
import app.contract.MachineSearchView;
import app.di.MachineSearchModelFactory;
import app.injection.MachineSearchPresenterFactory;
import app.provider.MachineSearchViewFactory;
import app.provider.MachineSearchModule;
import app.provider.MachineSearchProvidesFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike the other components, this one implements MachineSearchActivityMembersInjector. It builds
 * both its view and model providers from a single MachineSearchModule module.
 */
public final class MachineSearchComponentImpl implements MachineSearchActivityMembersInjector {
  private UserInfoProvider userInfoProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MachineSearchModel> model;

  /**
   * Holds the MachineSearchContract made from the module and the model; it is the first argument
   * of the presenter factory.
   */
  private Provider<MachineSearchContract> viewProvider;

  /**
   * Holds the MachineSearchView made from the module alone; it is the second argument of the
   * presenter factory.
   */
  private Provider<MachineSearchView> modelModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached, so each inject call on one component instance passes the same presenter object.
   */
  private Provider<MachineSearchPresenter> presenter;

  /**
   * Reachable only through build, which has already rejected a missing module or AppComponent.
   */
  private MachineSearchComponentImpl(MachineSearchComponentBuilder builder) {

    initialize(builder);

  }

  /**
   * Returns the concrete builder type, which has setter names different from the other components'
   * builders.
   */
  public static MachineSearchComponentBuilder builder() {
    return new MachineSearchComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MachineSearchComponentBuilder builder) {

    // The model factory reads these three fields when it runs, so they must be assigned first.
    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.model = DoubleCheck.provider(MachineSearchModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // This provider depends on model, so it must come after the model line; DoubleCheck means it
    // is built once and then reused.
    this.viewProvider = DoubleCheck.provider(MachineSearchProvidesFactory.create(builder.module, model));

    this.modelModuleProvider = DoubleCheck.provider(MachineSearchViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // No raw cast here: the presenter receives viewProvider and modelModuleProvider directly, with
    // applicationProvider shared with the model.
    this.presenter = DoubleCheck.provider(MachineSearchPresenterFactory.create(viewProvider, modelModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

  }

  private MachineSearchActivity injectActivity(MachineSearchActivity instance) {
    // On the first call, presenter.get() builds the model, both module products and the presenter;
    // later calls reuse them.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MachineSearchActivity activity) {
    injectActivity(activity);
  }

  public static final class MachineSearchComponentBuilder {
    /**
     * Read by both module factories in initialize; build rejects it while it is still null.
     */
    private MachineSearchModule module;

    private AppComponent appComponent;

    private MachineSearchComponentBuilder() {
    }

    public MachineSearchComponentBuilder setModule(MachineSearchModule module) {
      // A null argument throws NullPointerException here, so build sees only a module that was
      // never set; a later call replaces the value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MachineSearchComponentBuilder setAppComponent(AppComponent appComponent) {
      // Rejects null at once, in the same way as setModule.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MachineSearchActivityMembersInjector build() {
      // module is checked before appComponent, so a builder missing both reports
      // MachineSearchModule.
      if (module == null) {
        throw new IllegalStateException(MachineSearchModule.class.getCanonicalName() + " must be set");
      }    if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MachineSearchComponentImpl(this);
    }
  }

  private static class UserInfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UserInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call goes to the AppComponent again, and a null result becomes a NullPointerException
      // carrying this message.
      return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, not by the model factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // One instance of this provider serves both the model and the presenter.
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
