/*
 * Builds HomePresenter and sets it on HomeFragment. The model is a new HomeModel over the app
 * component's repository manager, passed through HomeModule.bindHomeModel. The view is
 * HomeModule.getDelegate. Both are cached, then HomePresenterFactory combines them with four app
 * component services in its parameter order. The presenter is created on the first inject and
 * shared by later ones.
 */
package app.di2;

import android.app.Application;

import app.contract.HomeModel2;
import app.contract.HomeView2;
import app.injection.HomePresenterFactory;
import app.provider.HomeModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.HomeModel;
import com.melridor.pos_cat.mvp.presenter.HomePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.HomeFragment;
import javax.inject.Provider;
import app.component.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Builds HomeFragment's presenter: HomeModel over the app's repository manager (bound to
 * HomeModel2 by the module), the module's HomeView2, and the app component's error handler,
 * application, image loader and app manager (HomePresenterFactory's order).
 */
public final class DaggerHomeComponent {
  /**
   * DoubleCheck caches the presenter after the first get.
   */
  private final Provider<HomePresenter> homePresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerHomeComponent(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final HomeModule module = builder.homeModule;
    // If getRepositoryManager returns null, checkNotNull throws NullPointerException with this
    // message, and it does so on the first model request, not at build time.
    Provider<HomeModel2> modelProvider = DoubleCheck.provider(() -> module.bindHomeModel(new HomeModel(Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method"))));
    // The method reference binds the module now; DoubleCheck keeps the first HomeView2 that
    // getDelegate returns.
    Provider<HomeView2> viewProvider = DoubleCheck.provider(module::getDelegate);
    // Uncached providers: each get calls the app component again, though the cached presenter asks
    // only once.
    Provider<RxErrorHandler> errorHandlerProvider = appComponent::getErrorHandler;
    Provider<Application> applicationProvider = appComponent::getApplication;
    Provider<ImageLoader> imageLoaderProvider = appComponent::getImageLoader;
    Provider<AppManager> appManagerProvider = appComponent::getAppManager;
    // Argument order must match HomePresenterFactory.create: model, view, error handler,
    // application, image loader, app manager.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(final HomeFragment fragment) {
    // Same presenter for every inject on this component.
    MyBaseFragment_MembersInjector.injectMPresenter(fragment, homePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HomeModule homeModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public DaggerHomeComponent build() {
      // homeModule is checked first, so with nothing set the message names HomeModule.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  }
}
