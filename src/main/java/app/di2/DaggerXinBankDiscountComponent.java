/*
 * Supplies XinBankDiscountActivity's presenter from a parent AppComponent and a DiscountView
 * instance given directly to the builder. A XinBankDiscountModel is built once from the repository
 * manager, Gson and Application. The presenter is built once from that model, the view and four
 * more AppComponent values. Both are DoubleCheck-wrapped per component instance. The other
 * providers fetch from AppComponent on each get(), so a missing value shows up only when the
 * presenter is first created during inject().
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.XinBankDiscountModel;
import com.melridor.pos_cat.mvp.presenter.XinBankDiscountPresenter;
import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountActivity;

import app.contract.DiscountView;
import app.di.XinBankDiscountModelFactory;
import app.injection.XinBankDiscountPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerXinBankDiscountComponent implements XinBankDiscountComponent {
  /**
   * After the first request, this component keeps returning the same model.
   */
  private Provider<XinBankDiscountModel> modelProvider;

  /**
   * Wraps the DiscountView instance from the builder, so every request returns that very object.
   */
  private Provider<DiscountView> discountProvider;

  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<XinBankDiscountPresenter> presenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Returns the Builder interface type, so callers see only its appComponent, module and build
   * methods.
   */
  public static XinBankDiscountComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they are at this point, so all of the presenter's
   * inputs must be assigned before the presenter line. The model likewise needs its three
   * AppComponent wrappers set first.
   */
  private void initialize(Builder builder) {
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(XinBankDiscountModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
    this.discountProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(XinBankDiscountPresenterFactory.create((Provider) this.modelProvider, this.discountProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * Asking for the presenter here triggers its first creation. Later injections through this
   * component get the same instance.
   */
  private XinBankDiscountActivity injectXinBankDiscountActivity(XinBankDiscountActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(XinBankDiscountActivity activity) {
    injectXinBankDiscountActivity(activity);
  }

  /**
   * Only build() calls this, after both the AppComponent and the view were found non-null.
   */
  private DaggerXinBankDiscountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build(). Each rejects null with NullPointerException, and a
   * repeated call overwrites the earlier value.
   */
  private static final class Builder implements XinBankDiscountComponent.Builder {
    private AppComponent appComponent;

    private DiscountView module;

    @Override
    public XinBankDiscountComponent build() {
      // The parent component is checked first, so with both unset the message names AppComponent.
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      if (this.module == null)
        throw new IllegalStateException(DiscountView.class.getCanonicalName() + " must be set"); 
      return new DaggerXinBankDiscountComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view stored here is wrapped by InstanceFactory in initialize(), not looked up later.
     */
    @Override
    public Builder module(DiscountView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * No caching: each get() asks AppComponent again, and a null answer throws NullPointerException
   * with the fixed message.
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
   * Same on-demand lookup as GsonProvider, for the app manager handed to the presenter.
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
   * The presenter's error handler, read from AppComponent each time get() runs.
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
   * Shared by the model factory and the presenter factory.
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
   * Gives the model factory the parent component's repository manager.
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
