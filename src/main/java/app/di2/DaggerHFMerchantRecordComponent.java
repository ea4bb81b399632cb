/*
 * Wires an HFMerchantRecordPresenter into an HFMerchantRecordActivity. The public Builder needs an
 * HFMerchantRecordModule and an AppComponent, and build throws if either is missing. initialize
 * then links several providers. Adapters forward each get to the AppComponent. A cached
 * HFMerchantRecordModel is built from three adapters. Two cached providers come from the module,
 * one of them also taking the model. A cached presenter takes those two plus four adapters. inject
 * fetches that presenter and sets it through MyBaseActivity_MembersInjector.injectMPresenter, so
 * all activities injected by one component share it.
 */
package app.di2;

import android.app.Application;

import app.contract.HFMerchantRecordModel2;
import app.contract.HFMerchantRecordView;
import app.di.HFMerchantRecordModelFactory;
import app.injection.HFMerchantRecordPresenterFactory;
import app.provider.HFMerchantRecordModule;
import app.provider.HfMerchantRecordFactory;
import app.provider.HFMerchantRecordViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordModel;
import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.HFMerchantRecordActivity;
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
public final class DaggerHFMerchantRecordComponent implements HFMerchantRecordActivityMembersInjector {
  private HFMerchantRecordApiServiceProvider apiServiceProvider;

  private HFMerchantRecordGsonProvider gsonProvider;

  private HFMerchantRecordApplicationProvider applicationProvider;

  // Built by HFMerchantRecordModelFactory and cached; it feeds only the HFMerchantRecordModel2
  // provider, not the presenter directly.
  private Provider<HFMerchantRecordModel> hfMerchantRecordModelProvider;

  // HfMerchantRecordFactory makes this from the module and the model provider; cached once per
  // component.
  private Provider<HFMerchantRecordModel2> hfMerchantRecordViewProvider;

  // HFMerchantRecordViewFactory makes this from the module alone.
  private Provider<HFMerchantRecordView> hfMerchantRecordApiProvider;

  private HFMerchantRecordErrorHandlerProvider errorHandlerProvider;

  private HFMerchantRecordImageLoaderProvider imageLoaderProvider;

  private HFMerchantRecordAppManagerProvider appManagerProvider;

  private Provider<HFMerchantRecordPresenter> hfMerchantRecordPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  // The order is a dependency order, because each factory call receives the field values at that
  // moment. For example, the line creating the HFMerchantRecordModel2 provider must follow the
  // model line, or it would capture null. DoubleCheck defers the real work until the first get.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiServiceProvider = new HFMerchantRecordApiServiceProvider(builder.appComponent);
    this.gsonProvider = new HFMerchantRecordGsonProvider(builder.appComponent);
    this.applicationProvider = new HFMerchantRecordApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application adapters go in; DoubleCheck computes the result
    // once even under concurrent first calls.
    this.hfMerchantRecordModelProvider = DoubleCheck.provider(HFMerchantRecordModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
    this.hfMerchantRecordViewProvider = DoubleCheck.provider(HfMerchantRecordFactory.create(builder.hfMerchantRecordModule, hfMerchantRecordModelProvider));
    this.hfMerchantRecordApiProvider = DoubleCheck.provider(HFMerchantRecordViewFactory.create(builder.hfMerchantRecordModule));
    // These three adapters are plain pass-throughs without caching.
    this.errorHandlerProvider = new HFMerchantRecordErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new HFMerchantRecordImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new HFMerchantRecordAppManagerProvider(builder.appComponent);
    // The two module-derived providers come first, then the error handler, Application, image
    // loader and app manager adapters. The presenter they yield on first get is the one every
    // later get returns.
    this.hfMerchantRecordPresenterProvider = DoubleCheck.provider(HFMerchantRecordPresenterFactory.create(hfMerchantRecordViewProvider, hfMerchantRecordApiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The first call creates the presenter; later calls on this component hand the same instance to
  // each activity.
  private HFMerchantRecordActivity injectHFMerchantRecordActivity(
      final HFMerchantRecordActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, hfMerchantRecordPresenterProvider.get());
    return instance;
  }

  // Entry point declared by HFMerchantRecordActivityMembersInjector; it ignores the activity the
  // helper returns.
  @Override
  public void inject(final HFMerchantRecordActivity activity) {
    injectHFMerchantRecordActivity(activity);
  }

  // Only Builder.build calls this, after checking that both inputs are present.
  private DaggerHFMerchantRecordComponent(final Builder builder) {
    this.initialize(builder);
  }

  public static final class Builder {
    private HFMerchantRecordModule hfMerchantRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with a NullPointerException; calling twice keeps the second
     * AppComponent.
     */
    public Builder setAppComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check runs first, so with nothing set the message names HFMerchantRecordModule.
     * The result is typed as the injector interface, and each call creates a separate component
     * with its own cached objects.
     */
    public HFMerchantRecordActivityMembersInjector build() {
      if (hfMerchantRecordModule == null) {
        throw new IllegalStateException(HFMerchantRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHFMerchantRecordComponent(this);
    }

    /**
     * Same null rule; two factories in initialize read this module.
     */
    public Builder setHFMerchantRecordModule(
        final HFMerchantRecordModule hfMerchantRecordModule) {
      this.hfMerchantRecordModule = Preconditions.checkNotNull(hfMerchantRecordModule);
      return this;
    }
  }

  // This provider calls AppComponent.getRepositoryManager() on every get and stores nothing itself.
  private static class HFMerchantRecordApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    HFMerchantRecordApiServiceProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails at get time with this message, not when the component
      // is built.
      return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HFMerchantRecordGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    HFMerchantRecordGsonProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Identical delegation for Gson; the adapters that follow repeat it with their own
      // AppComponent getter.
      return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HFMerchantRecordApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    HFMerchantRecordApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HFMerchantRecordErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    HFMerchantRecordErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HFMerchantRecordImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HFMerchantRecordImageLoaderProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HFMerchantRecordAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    HFMerchantRecordAppManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
