/*
 * Provides the merchant-record activity with a presenter built from a MerchantRecordModule and an
 * AppComponent. Unlike builders that sit behind an interface, MerchantRecordBuilder is a public
 * class returned directly by builder(), and its build checks the module before the component. The
 * module is never exposed as a provider of its own. Instead two factories use it: one combines it
 * with the cached model to yield a BalanceModel3, and the other yields a MerchantRecordView4 from
 * it alone. The presenter is built from those two values plus the AppComponent-backed providers.
 * inject stores that presenter on the activity.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MerchantRecordModel;
import com.melridor.pos_cat.mvp.presenter.MerchantRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordActivity;

import app.contract.BalanceModel3;
import app.contract.MerchantRecordView4;
import app.di.MerchantRecordModelFactory;
import app.injection.MerchantRecordPresenterFactory;
import app.provider.MerchantRecordViewFactory;
import app.provider.MerchantRecordFactory;
import app.provider.MerchantRecordModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantRecordComponentImpl implements MerchantRecordComponent {
  private MerchantRecordManagerProvider managerProvider;

  private MerchantRecordGsonProvider gsonProvider;

  private MerchantRecordApplicationProvider applicationProvider;

  /**
   * DoubleCheck-cached, so the model is made once per component, when viewProvider first needs it.
   */
  private Provider<MerchantRecordModel> modelProvider;

  /**
   * Holds the BalanceModel3 produced by the module and the model; cached, so the module factory
   * runs at most once per component.
   */
  private Provider<BalanceModel3> viewProvider;

  /**
   * Holds the MerchantRecordView4 produced from the module alone, also cached after the first
   * get().
   */
  private Provider<MerchantRecordView4> serviceDependencyProvider;

  private MerchantRecordRxErrorHandlerProvider rxErrorHandlerProvider;

  private MerchantRecordImageLoaderProvider imageLoaderProvider;

  private MerchantRecordAppManagerProvider appManagerProvider;

  /**
   * Cached presenter. Every activity injected through one component instance receives the same
   * presenter object.
   */
  private Provider<MerchantRecordPresenter> presenterProvider;

  private MerchantRecordComponentImpl(MerchantRecordBuilder builder) {
    initialize(builder);

  }

  public static MerchantRecordBuilder builder() {
    return new MerchantRecordBuilder();
  }

  /**
   * viewProvider must be created after modelProvider, and presenterProvider after viewProvider and
   * serviceDependencyProvider. Each create call captures the field values current at that moment.
   */
  private void initialize(final MerchantRecordBuilder builder) {
    this.managerProvider = new MerchantRecordManagerProvider(builder.component);
    this.gsonProvider = new MerchantRecordGsonProvider(builder.component);
    this.applicationProvider = new MerchantRecordApplicationProvider(builder.component);
    this.modelProvider = DoubleCheck.provider(MerchantRecordModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // builder.module is passed as an object, not a provider; build() has already guaranteed it is
    // non-null.
    this.viewProvider = DoubleCheck.provider(MerchantRecordFactory.create(builder.module, modelProvider));
    this.serviceDependencyProvider = DoubleCheck.provider(MerchantRecordViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new MerchantRecordRxErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new MerchantRecordImageLoaderProvider(builder.component);
    this.appManagerProvider = new MerchantRecordAppManagerProvider(builder.component);
    this.presenterProvider = DoubleCheck.provider(MerchantRecordPresenterFactory.create(viewProvider, serviceDependencyProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private MerchantRecordActivity injectPresenter(MerchantRecordActivity instance) {
    // The first get() builds the presenter, which in turn builds the view-side values, the model
    // and the AppComponent lookups, so any null from the AppComponent fails here.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MerchantRecordActivity activity) {
    injectPresenter(activity);
  }

  /**
   * The constructor is private, so builder() is the only way to obtain one; the setters may be
   * called in any order before build().
   */
  public static final class MerchantRecordBuilder {
    private MerchantRecordModule module;

    private AppComponent component;

    private MerchantRecordBuilder() {
    }

    public MerchantRecordBuilder setAppComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MerchantRecordComponent build() {
      // The module is checked first here, so with nothing set the message names
      // MerchantRecordModule.
      if (module == null) {
        throw new IllegalStateException(MerchantRecordModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MerchantRecordComponentImpl(this);
    }

    public MerchantRecordBuilder setModule(MerchantRecordModule module) {
      // A null module is refused immediately with a NullPointerException rather than reported
      // later by build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Does not cache; each get() asks the AppComponent for the repository manager again.
   */
  private static class MerchantRecordManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    MerchantRecordManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this message.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantRecordGsonProvider implements Provider<Gson> {
    private final AppComponent component;

    MerchantRecordGsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantRecordApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    MerchantRecordApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantRecordRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    MerchantRecordRxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantRecordImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    MerchantRecordImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantRecordAppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    MerchantRecordAppManagerProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Same live lookup as the other providers, returning the AppComponent's app manager or failing
     * on null.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
