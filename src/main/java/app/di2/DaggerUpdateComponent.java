/*
 * Wires an UpdatePresenter into an UpdateActivity. builder exposes a private Builder through the
 * UpdateComponent.Builder interface, taking an AppComponent and a ready SettingView. build fails
 * if either is missing. initialize sets up several providers. Adapters fetch AppComponent objects
 * on each get. A cached UploadModel is built from three of them. A provider returns the given view
 * as is. A cached presenter takes the model, the view and the other adapters. inject gives that
 * single presenter to MyBaseActivity_MembersInjector.injectMPresenter for every activity injected
 * through one component.
 */
package app.di2;

import android.app.Application;

import app.contract.SettingView;
import app.contract.UploadModel;
import app.di.UpdateModelFactory;
import app.injection.UpdatePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.UpdateModel;
import com.melridor.pos_cat.mvp.presenter.UpdatePresenter;
import com.melridor.pos_cat.mvp.ui.activity.UpdateActivity;
import javax.inject.Provider;
import app.component.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

@SuppressWarnings({
    "unused",
    "NullableProblems",
    "unchecked",
    "PointlessBooleanExpression"
})
public final class DaggerUpdateComponent implements UpdateComponent {
  private UpdateApiServiceProvider apiServiceProvider;

  private UpdateGsonProvider gsonProvider;

  private UpdateApplicationProvider applicationProvider;

  // Produced by UpdateModelFactory and cached; it is the model argument to the presenter factory.
  private Provider<UploadModel> updateModelProvider;

  // Yields the very SettingView passed to setUpdateView on every get.
  private Provider<SettingView> updateViewProvider;

  private UpdateErrorHandlerProvider errorHandlerProvider;

  private UpdateImageLoaderProvider imageLoaderProvider;

  private UpdateAppManagerProvider appManagerProvider;

  private Provider<UpdatePresenter> updatePresenterProvider;

  // Returned as the interface, so callers only see setAppComponent, setUpdateView and build.
  public static UpdateComponent.Builder builder() {
    return new Builder();
  }

  // Lines run in dependency order. For example, the presenter line reads updateModelProvider and
  // updateViewProvider, which must already be assigned.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiServiceProvider = new UpdateApiServiceProvider(builder.appComponent);
    this.gsonProvider = new UpdateGsonProvider(builder.appComponent);
    this.applicationProvider = new UpdateApplicationProvider(builder.appComponent);
    this.updateModelProvider = DoubleCheck.provider(UpdateModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the existing view rather than creating one; build has already ensured
    // it is not null.
    this.updateViewProvider = InstanceFactory.create(builder.updateView);
    this.errorHandlerProvider = new UpdateErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new UpdateImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new UpdateAppManagerProvider(builder.appComponent);
    // The model comes first and the view second, followed by four adapters. DoubleCheck returns
    // the first presenter on every later get.
    this.updatePresenterProvider = DoubleCheck.provider(UpdatePresenterFactory.create(updateModelProvider, updateViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The first call creates the presenter, and each later call reuses it.
  private UpdateActivity injectUpdateActivity(final UpdateActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, updatePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final UpdateActivity activity) {
    injectUpdateActivity(activity);
  }

  // Reached only via Builder.build, after both inputs were checked.
  private DaggerUpdateComponent(final Builder builder) {
    this.initialize(builder);
  }

  // Private, with an implicit constructor, so only this class creates it; callers see it through
  // UpdateComponent.Builder.
  private static final class Builder implements UpdateComponent.Builder {
    private AppComponent appComponent;

    private SettingView updateView;

    @Override
    public UpdateComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (updateView == null) {
        throw new IllegalStateException(SettingView.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateComponent(this);
    }

    @Override
    public Builder setAppComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setUpdateView(final SettingView updateView) {
      // Same null rule; this object is what the view provider hands out.
      this.updateView = Preconditions.checkNotNull(updateView);
      return this;
    }
  }

  // This delegates to AppComponent.getRepositoryManager() on each get call and stores no value itself.
  private static class UpdateApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UpdateApiServiceProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails at get time with this message.
      return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    UpdateGsonProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same delegation for Gson; the adapters after it follow this pattern with their own getter.
      return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    UpdateApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    UpdateErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    UpdateImageLoaderProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    UpdateAppManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
