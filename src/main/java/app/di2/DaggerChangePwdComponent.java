/*
 * Wires a ChangePwdPresenter into a ChangePwdActivity. The Builder collects a ChangePwdModule and
 * an AppComponent, and build refuses to go on if either is missing. The private constructor then
 * runs initialize, which chains four kinds of provider. Adapters read shared objects from the
 * AppComponent on every get. A memoized model is built from three of those adapters. Two memoized
 * providers are derived from the module, and one of them is also fed the model. A memoized
 * presenter is built from those two plus the remaining adapters. inject takes the presenter and
 * hands it to MyBaseActivity_MembersInjector.injectMPresenter, so every activity injected through
 * one component gets the same presenter.
 */
package app.di2;

import android.app.Application;

import app.contract.ReplenishView;
import app.contract.SmsModel;
import app.di.ChangePwdModelFactory;
import app.injection.ChangePwdPresenterFactory;
import app.provider.ChangePwdModule;
import app.provider.ChangePwdProvidesFactory;
import app.provider.ChangePwdViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ChangePwdModel;
import com.melridor.pos_cat.mvp.presenter.ChangePwdPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ChangePwdActivity;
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
public final class DaggerChangePwdComponent implements ChangePwdInjector {
  private ChangePwdApiServiceProvider apiServiceProvider;

  private ChangePwdGsonProvider gsonProvider;

  private ChangePwdApplicationProvider applicationProvider;

  private Provider<ChangePwdModel> changePwdModelProvider;

  // Holds the SmsModel that ChangePwdProvidesFactory makes from the module and the model provider;
  // DoubleCheck keeps one per component.
  private Provider<SmsModel> changePwdViewProvider;

  // Holds the ReplenishView that ChangePwdViewFactory makes from the module alone, without the
  // model.
  private Provider<ReplenishView> changePwdApiProvider;

  private ChangePwdErrorHandlerProvider errorHandlerProvider;

  private ChangePwdImageLoaderProvider imageLoaderProvider;

  private ChangePwdAppManagerProvider appManagerProvider;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  // Each assignment reads fields set above it, so the order matters. For example, moving the
  // presenter line before the model line would pass a null provider into the factory. DoubleCheck
  // wrappers defer their factory's get until first use, so no model or presenter exists yet when
  // this returns.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiServiceProvider = new ChangePwdApiServiceProvider(builder.appComponent);
    this.gsonProvider = new ChangePwdGsonProvider(builder.appComponent);
    this.applicationProvider = new ChangePwdApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application adapters feed the model. DoubleCheck computes
    // it once under double-checked locking, so even concurrent first calls yield one instance.
    this.changePwdModelProvider = DoubleCheck.provider(ChangePwdModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
    this.changePwdViewProvider = DoubleCheck.provider(ChangePwdProvidesFactory.create(builder.changePwdModule, changePwdModelProvider));
    this.changePwdApiProvider = DoubleCheck.provider(ChangePwdViewFactory.create(builder.changePwdModule));
    // These adapters are not memoized; every get asks the AppComponent again.
    this.errorHandlerProvider = new ChangePwdErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ChangePwdImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new ChangePwdAppManagerProvider(builder.appComponent);
    // The presenter takes the two module-derived providers and four adapters, in the order
    // newInstance declares; the first presenter produced is the only one this component ever
    // returns.
    this.changePwdPresenterProvider = DoubleCheck.provider(ChangePwdPresenterFactory.newInstance(changePwdViewProvider, changePwdApiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The first call triggers the presenter's creation, and later calls reuse it. The returned
  // activity is ignored by inject.
  private ChangePwdActivity injectChangePwdActivity(final ChangePwdActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, changePwdPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final ChangePwdActivity activity) {
    injectChangePwdActivity(activity);
  }

  // Private, so the only way in is Builder.build, which has already checked both inputs.
  private DaggerChangePwdComponent(final Builder builder) {
    this.initialize(builder);
  }

  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null fails here at once with a NullPointerException rather than at build; calling again
     * replaces the earlier value.
     */
    public Builder setAppComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so with both unset the message names
     * ChangePwdModule. Each call makes a new component with fresh cached providers, so two builds
     * never share a presenter.
     */
    public ChangePwdInjector build() {
      if (changePwdModule == null) {
        throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePwdComponent(this);
    }

    public Builder setChangePwdModule(final ChangePwdModule changePwdModule) {
      this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
      return this;
    }
  }

  // This provider calls AppComponent.getRepositoryManager() on every get and holds no value of its own.
  private static class ChangePwdApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ChangePwdApiServiceProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by the AppComponent throws here, with this message, at get time rather
      // than during build.
      return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePwdGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    ChangePwdGsonProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same delegation for Gson; the adapters below repeat it for the error handler, image loader
      // and app manager.
      return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePwdApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ChangePwdApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePwdErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ChangePwdErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePwdImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ChangePwdImageLoaderProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChangePwdAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ChangePwdAppManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
