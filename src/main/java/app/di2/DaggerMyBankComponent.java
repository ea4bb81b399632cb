/*
 * Assembles the dependencies of MyBankActivity from a parent AppComponent and a MyBankModule, then
 * injects its presenter. The module yields two objects through separate factories: a BankView, and
 * a CardModel2 derived from the MyBankModel. The model, the CardModel2, the view and the presenter
 * are each wrapped in DoubleCheck, so one component instance makes each at most once, on first
 * request. Values taken from AppComponent are fetched anew on every get().
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyBankModel;
import com.melridor.pos_cat.mvp.presenter.MyBankPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyBankActivity;

import app.contract.BankView;
import app.contract.CardModel2;
import app.di.MyBankModelFactory;
import app.injection.MyBankPresenterFactory;
import app.provider.MyBankModule;
import app.provider.MyBankProviderFactory;
import app.provider.MyBankServiceFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMyBankComponent implements MyBankComponent {
  /**
   * Created once from the repository manager, Gson and Application. It reaches the presenter only
   * through the CardModel2 factory.
   */
  private Provider<MyBankModel> modelProvider;

  /**
   * Built once from the module together with the shared model. The presenter factory receives this
   * object, not the model itself.
   */
  private Provider<CardModel2> presenterModuleProvider;

  /**
   * The view obtained from the module, kept after its first creation.
   */
  private Provider<BankView> walletProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MyBankPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Returns the concrete Builder, so callers use its myBankModule setter under that name.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model provider has to exist before the CardModel2 provider that consumes it. Both
   * module-derived providers have to exist before the presenter. Moving a line earlier would hand
   * a null field to a factory.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MyBankModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    this.presenterModuleProvider = DoubleCheck.provider(MyBankServiceFactory.create(builder.module, this.modelProvider));
    this.walletProvider = DoubleCheck.provider(MyBankProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(MyBankPresenterFactory.create(this.presenterModuleProvider, this.walletProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * The first get() builds the presenter. Later injections through the same component reuse it.
   */
  private MyBankActivity injectMyBankActivity(MyBankActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyBankActivity activity) {
    injectMyBankActivity(activity);
  }

  private DaggerMyBankComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must run before build(). Each throws NullPointerException at once on a null
   * argument, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MyBankModule module;

    private Builder() {}

    /**
     * The module is checked before the parent component, so when neither was set the exception
     * names MyBankModule.
     */
    public MyBankComponent build() {
      if (this.module == null)
        throw new IllegalStateException(MyBankModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerMyBankComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Supplies the module from which initialize() obtains both the view and the CardModel2.
     */
    public Builder myBankModule(MyBankModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * No caching: every get() asks the AppComponent again, and a null result throws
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
   * Same per-call lookup as GsonProvider, for the app manager that the presenter factory takes
   * last.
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
   * Feeds the error handler to the presenter. A null from AppComponent surfaces only when get()
   * runs, not at build().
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
   * Used by both the model factory and the presenter factory.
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

  /**
   * Gives the model factory the repository manager held by the parent component.
   */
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
