/*
 * Provides OrderDetailActivity with its presenter through an interface-typed Builder. The Builder
 * needs an AppComponent and an OrderDetailView, and build refuses to continue if either is
 * missing. initialize connects adapters over the AppComponent to a cached OrderDetailModel, then
 * passes that model, the given view and the shared services to a cached presenter. inject gets the
 * presenter and sets it on the activity, so one component instance always hands out the same
 * presenter.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.OrderDetailModel;
import com.melridor.pos_cat.mvp.presenter.OrderDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;

import app.contract.OrderDetailView;
import app.di.OrderDetailModelFactory;
import app.injection.OrderDetailPresenterFactory;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  // Wraps the OrderDetailView supplied to the builder. Every get yields that same object.
  private Provider<OrderDetailView> view;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<OrderDetailModel> modelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<OrderDetailPresenter> presenterProvider;

  private InfoProvider infoProvider;

  // Callers get the private Builder only through the OrderDetailComponent.Builder interface.
  public static OrderDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Factories capture the provider objects they are given, so each provider is set before any
    // line that passes it on.
    this.infoProvider = new InfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is created lazily and then reused, so its AppComponent services are read only
    // once.
    this.modelProvider = DoubleCheck.provider(OrderDetailModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // The view was checked for null in build and the setter, so this wrap always holds an object.
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast bypasses generic type checking for the model provider. Only matching runtime
    // types keep the presenter factory working.
    this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create((Provider) modelProvider, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private OrderDetailActivity injectActivity(OrderDetailActivity instance) {
    // The first presenter request here also builds the cached model.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectActivity(activity);
  }

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  private static final class Builder implements OrderDetailComponent.Builder {
    private AppComponent appComponent;

    private OrderDetailView view;

    /**
     * Validates the AppComponent first and the view second, and throws IllegalStateException
     * naming the first one missing.
     */
    @Override
    public OrderDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OrderDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(OrderDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Calls getRepositoryManager on every get without caching and throws if the component returns
  // null.
  private static class InfoProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    InfoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pass-through adapter for Gson.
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

  // Adapter for the Application, which the model and presenter factories share.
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

  // Adapter for the presenter's RxErrorHandler.
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the presenter's ImageLoader.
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

  // Adapter for the presenter's AppManager.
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
