/*
 * Builds the presenter for HFAddMerchantSignFragment from an HFAddMerchantSignModule and an
 * AppComponent, then sets it on the fragment through the base-fragment members injector. Builder
 * collects both inputs and passes itself to the private constructor, which runs initialize once to
 * chain providers. AppComponent adapters feed the model factory. The model and module feed the
 * AddressModel binding, and the module alone feeds the RefreshDismissView binding. All of these
 * feed the presenter factory. The memoized providers belong to one component instance, so repeated
 * inject calls on that instance reuse one presenter.
 */
package app.di2;

import android.app.Application;

import app.contract.AddressModel;
import app.contract.RefreshDismissView;
import app.di.HFAddMerchantSignModelFactory;
import app.injection.HFAddMerchantSignPresenterFactory;
import app.provider.HFAddMerchantSignFactory;
import app.provider.HFAddMerchantSignModule;
import app.provider.HFAddMerchantSignViewFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.HFAddMerchantSignModel;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.HFAddMerchantSignFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HFAddMerchantSignComponentImpl implements HFAddMerchantSignComponent {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<HFAddMerchantSignModel> modelProvider;

  /**
   * Memoized AddressModel produced from the module together with the model from modelProvider.
   */
  private Provider<AddressModel> apiServiceProvider;

  /**
   * Memoized RefreshDismissView produced from the module alone.
   */
  private Provider<RefreshDismissView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter; its first get() happens in injectPresenter, so no presenter exists before
   * the first inject.
   */
  private Provider<HFAddMerchantSignPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked.
   */
  private HFAddMerchantSignComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand when it is created. A
   * field must therefore be assigned before the line that passes it on, or that factory would be
   * handed null.
   */
  private void initialize(final Builder builder) {
    // The adapters keep only the AppComponent reference and query it on each get(), not here.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the wrapped factory once: the first modelProvider.get() builds the model,
    // and a second call returns that same object.
    this.modelProvider = DoubleCheck.provider(
      HFAddMerchantSignModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(
      HFAddMerchantSignFactory.create(builder.module, modelProvider));
    this.cacheProvider = DoubleCheck.provider(HFAddMerchantSignViewFactory.create(builder.module));
    // These three adapters are consumed only by the presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model factory above, so both receive the Application
    // from the same AppComponent.
    this.presenterProvider = DoubleCheck.provider(
      HFAddMerchantSignPresenterFactory.newInstance(apiServiceProvider, cacheProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HFAddMerchantSignFragment fragment) {
    injectPresenter(fragment);
  }

  private HFAddMerchantSignFragment injectPresenter(HFAddMerchantSignFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Each rejects null immediately and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private HFAddMerchantSignModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(HFAddMerchantSignModule module) {
      // Preconditions.checkNotNull throws NullPointerException for null, so this field is either
      // unset or non-null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HFAddMerchantSignComponent build() {
      // The module is checked before appComponent, so when neither was set the exception names the
      // module class.
      if (module == null) {
        throw new IllegalStateException(HFAddMerchantSignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HFAddMerchantSignComponentImpl(this);
    }
  }

  /**
   * This and the five adapters below share one pattern: get() forwards to one AppComponent
   * accessor without caching, and a null result becomes a NullPointerException carrying the given
   * message.
   */
  private static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // Calls getRepositoryManager() anew on every get().
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory only.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the error handler to the presenter factory only.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader to the presenter factory only.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager to the presenter factory only.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
