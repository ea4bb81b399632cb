/*
 * Creates the NoticeListPagePresenter and sets it on a NoticeListPageFragment via the
 * base-fragment members injector. Unlike components that take a module class, this one receives a
 * NoticeView instance directly through its builder. That instance reaches the presenter factory
 * unchanged, alongside a memoized model and four AppComponent-backed providers. Callers obtain the
 * builder only as the NoticeListPageComponentBuilder interface, must supply both the NoticeView
 * and the AppComponent, and then call build(), which wires all providers once.
 */
package app.di2;

import android.app.Application;

import app.contract.NoticeView;
import app.di.NoticeListPageModelFactory;
import app.injection.NoticeListPagePresenterFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.NoticeListPageModel;
import com.melridor.pos_cat.mvp.presenter.NoticeListPagePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.NoticeListPageFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeListPageComponentImpl implements NoticeListPageComponent {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<NoticeListPageModel> modelProvider;

  /**
   * Provider of the NoticeView passed to the builder; it returns that same object on every get()
   * and is not memoized further.
   */
  private Provider<NoticeView> moduleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter, first built when injectPresenter calls get().
   */
  private Provider<NoticeListPagePresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs were verified non-null.
   */
  private NoticeListPageComponentImpl(Builder builder) {
    initialize(builder);

  }

  /**
   * Return type is the interface, so callers cannot reach the private Builder class directly.
   */
  public static NoticeListPageComponent.NoticeListPageComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order: a factory keeps whichever provider references it is
   * given at creation. The model and module providers must therefore exist before the presenter
   * line, or it would capture null.
   */
  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck ensures the model factory runs once per component; later get() calls return the
    // first model.
    this.modelProvider = DoubleCheck.provider(
      NoticeListPageModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the already-built NoticeView, so no factory code runs for the view;
    // the builder's null check guarantees a non-null instance here.
    this.moduleProvider = InstanceFactory.create(builder.module);
    // These three adapters are used solely by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Both the model factory and the presenter factory receive applicationProvider, so they share
    // one Application source.
    this.presenterProvider = DoubleCheck.provider(
      NoticeListPagePresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(NoticeListPageFragment fragment) {
    injectPresenter(fragment);
  }

  private NoticeListPageFragment injectPresenter(NoticeListPageFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The setters reject null at once and return this. build() then requires that both were called.
   */
  private static final class Builder implements NoticeListPageComponent.NoticeListPageComponentBuilder {
    private NoticeView module;

    private AppComponent appComponent;

    @Override
    public Builder setNoticeModule(NoticeView module) {
      // Preconditions.checkNotNull throws NullPointerException on null, so module is either unset
      // or non-null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NoticeListPageComponent build() {
      // appComponent is checked before the NoticeView, so if both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(NoticeView.class.getCanonicalName() + " must be set");
      }
      return new NoticeListPageComponentImpl(this);
    }
  }

  /**
   * This adapter and the five that follow each forward get() to a single AppComponent accessor,
   * without caching. A null from that accessor raises NullPointerException with the shown text.
   */
  private static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      // getRepositoryManager() is called again each time.
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the model factory.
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
   * Passed to both the model factory and the presenter factory.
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
   * Passed only to the presenter factory.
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
   * Passed only to the presenter factory.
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
   * Passed only to the presenter factory.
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
