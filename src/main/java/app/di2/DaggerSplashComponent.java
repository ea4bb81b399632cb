/*
 * Builds the presenter for SplashActivity through the SplashComponent.Builder interface.
 * setAppComponent and setSplashView must both be called, in either order, before build(). The
 * constructor only wires providers; the model and presenter are created on the first inject and
 * then reused for the life of the component. Each service provider here rejects a null returned by
 * the app component. A missing service therefore fails with a NullPointerException when the
 * presenter is created, not later inside it.
 */
package app.di2;

import android.app.Application;

import app.contract.HomeView;
import app.contract.SettingsModel;
import app.injection.SplashPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.SplashModel;
import com.melridor.pos_cat.mvp.presenter.SplashPresenter;
import com.melridor.pos_cat.mvp.ui.activity.SplashActivity;
import javax.inject.Provider;
import app.component.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Builds SplashActivity's presenter: a SplashModel over the app's repository manager, the view
 * given to the builder, and the app component's error handler, application, image loader and
 * app manager (SplashPresenterFactory's order).
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Memoized presenter provider, set once in the constructor and read only by inject.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * The Builder class is private, so callers can only reach it through the SplashComponent.Builder
   * interface this method returns.
   */
  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  private DaggerSplashComponent(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The model is created once per component, on first request. A null repository manager throws
    // a NullPointerException with the given message at that moment.
    Provider<SettingsModel> modelProvider = DoubleCheck.provider(() -> new SplashModel(Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method")));
    Provider<HomeView> viewProvider = InstanceFactory.create(builder.splashView);
    // Not memoized: each get() asks the app component again and checks that answer for null. The
    // three providers below follow the same rule.
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(final SplashActivity activity) {
    // The first call creates the model and presenter; later calls inject that same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, splashPresenterProvider.get());
  }

  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private HomeView splashView;

    @Override
    public SplashComponent build() {
      // The app component is checked before the view, so if both are missing the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (splashView == null) {
        throw new IllegalStateException(HomeView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    @Override
    public Builder setSplashView(final HomeView splashView) {
      // Null is rejected here with a NullPointerException, so build() only catches values that
      // were never set.
      this.splashView = Preconditions.checkNotNull(splashView);
      return this;
    }

    @Override
    public Builder setAppComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
