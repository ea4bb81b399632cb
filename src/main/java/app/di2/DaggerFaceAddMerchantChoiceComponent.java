/*
 * Wires a FaceAddMerchantChoicePresenter into a FaceAddMerchantChoiceActivity. builder returns a
 * private Builder typed as the FaceAddMerchantChoiceComponent.Builder interface. That builder
 * takes an AppComponent and a ready AddMerchantChoiceView object, and build fails without either.
 * The constructor runs initialize, which sets up several providers. Adapters fetch shared objects
 * from the AppComponent on each get. A memoized model is built from three of them. A provider
 * returns the supplied view. A memoized presenter is built from the model, the view and the other
 * adapters. injectFaceAddMerchantChoiceActivity passes that single cached presenter to
 * MyBaseActivity_MembersInjector.injectMPresenter.
 */
package app.di2;

import android.app.Application;

import app.contract.AddMerchantChoiceView;
import app.di.FaceAddMerchantChoiceModelFactory;
import app.injection.FaceAddMerchantChoicePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceAddMerchantChoiceModel;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantChoiceActivity;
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
public final class DaggerFaceAddMerchantChoiceComponent implements FaceAddMerchantChoiceComponent {
  private FaceAddMerchantChoiceApiServiceProvider apiServiceProvider;

  private FaceAddMerchantChoiceGsonProvider gsonProvider;

  private FaceAddMerchantChoiceApplicationProvider applicationProvider;

  // Typed as SwitchModel and filled by FaceAddMerchantChoiceModelFactory; DoubleCheck keeps one
  // model per component.
  private Provider<app.contract.SwitchModel> faceAddMerchantChoiceModelProvider;

  // Returns the same view object given to the builder on every get; no module factory is involved.
  private Provider<AddMerchantChoiceView> faceAddMerchantChoiceViewProvider;

  private FaceAddMerchantChoiceErrorHandlerProvider errorHandlerProvider;

  private FaceAddMerchantChoiceImageLoaderProvider imageLoaderProvider;

  private FaceAddMerchantChoiceAppManagerProvider appManagerProvider;

  private Provider<FaceAddMerchantChoicePresenter> faceAddMerchantChoicePresenterProvider;

  // The declared return type is the interface, so callers only reach the setters and build
  // declared there.
  public static FaceAddMerchantChoiceComponent.Builder builder() {
    return new Builder();
  }

  // Fields are assigned before they are read by later lines. For example, placing the presenter
  // line first would hand FaceAddMerchantChoicePresenterFactory null providers.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiServiceProvider = new FaceAddMerchantChoiceApiServiceProvider(builder.appComponent);
    this.gsonProvider = new FaceAddMerchantChoiceGsonProvider(builder.appComponent);
    this.applicationProvider = new FaceAddMerchantChoiceApplicationProvider(builder.appComponent);
    this.faceAddMerchantChoiceModelProvider = DoubleCheck.provider(FaceAddMerchantChoiceModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps an existing object instead of building one. build has already rejected
    // a null view, so this provider always has a value.
    this.faceAddMerchantChoiceViewProvider = InstanceFactory.create(builder.faceAddMerchantChoiceModule);
    this.errorHandlerProvider = new FaceAddMerchantChoiceErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new FaceAddMerchantChoiceImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new FaceAddMerchantChoiceAppManagerProvider(builder.appComponent);
    // The model provider comes first and the view provider second, matching the factory's
    // parameters. The first presenter created is cached and reused for the life of this component.
    this.faceAddMerchantChoicePresenterProvider = DoubleCheck.provider(FaceAddMerchantChoicePresenterFactory.create(faceAddMerchantChoiceModelProvider, faceAddMerchantChoiceViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Fetching from the DoubleCheck provider means the first injection creates the presenter and
  // later ones reuse it.
  private FaceAddMerchantChoiceActivity injectFaceAddMerchantChoiceActivity2(
      final FaceAddMerchantChoiceActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, faceAddMerchantChoicePresenterProvider.get());
    return instance;
  }

  // The interface method delegates to the private helper and discards the activity it returns.
  @Override
  public void injectFaceAddMerchantChoiceActivity(final FaceAddMerchantChoiceActivity activity) {
    injectFaceAddMerchantChoiceActivity2(activity);
  }

  // Private, reachable only through Builder.build after both inputs have been checked.
  private DaggerFaceAddMerchantChoiceComponent(final Builder builder) {
    this.initialize(builder);
  }

  // Private, with no explicit constructor, so only this class can create one; outside code sees it
  // only through the interface type.
  private static final class Builder implements FaceAddMerchantChoiceComponent.Builder {
    private AppComponent appComponent;

    private AddMerchantChoiceView faceAddMerchantChoiceModule;

    @Override
    public FaceAddMerchantChoiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (faceAddMerchantChoiceModule == null) {
        throw new IllegalStateException(AddMerchantChoiceView.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceAddMerchantChoiceComponent(this);
    }

    @Override
    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder faceAddMerchantChoiceModule(
        final AddMerchantChoiceView faceAddMerchantChoiceModule) {
      // Same null rule for the view; this object is what the view provider returns unchanged.
      this.faceAddMerchantChoiceModule = Preconditions.checkNotNull(faceAddMerchantChoiceModule);
      return this;
    }
  }

  // This provider calls AppComponent.getRepositoryManager() on each get and keeps no value.
  private static class FaceAddMerchantChoiceApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    FaceAddMerchantChoiceApiServiceProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces here, with this message, when the model or presenter
      // factory first asks for it.
      return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceAddMerchantChoiceGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    FaceAddMerchantChoiceGsonProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same pattern for Gson; the remaining adapters differ only in which AppComponent getter
      // they call.
      return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceAddMerchantChoiceApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    FaceAddMerchantChoiceApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceAddMerchantChoiceErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    FaceAddMerchantChoiceErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceAddMerchantChoiceImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    FaceAddMerchantChoiceImageLoaderProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FaceAddMerchantChoiceAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    FaceAddMerchantChoiceAppManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
