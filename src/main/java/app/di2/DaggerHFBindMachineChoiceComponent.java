/*
 * Wires the presenter for HFBindMachineChoiceActivity from an HFBindMachineChoiceModule and a
 * shared AppComponent. A Builder collects both and build rejects any that were never set, then
 * initialize links providers in dependency order. AppComponent services feed the model, the module
 * derives a TeamModel from that model and supplies a BindMachineView, and both go to the
 * presenter. These four are cached with DoubleCheck, so a component instance creates each of them
 * at most once. inject fetches the presenter and sets it on the activity.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.HFBindMachineChoiceModel;
import com.melridor.pos_cat.mvp.presenter.HFBindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.HFBindMachineChoiceActivity;

import app.contract.BindMachineView;
import app.contract.TeamModel;
import app.di.HFBindMachineChoiceModelFactory;
import app.injection.HFBindMachineChoicePresenterFactory;
import app.provider.HFBindMachineChoiceModule;
import app.provider.HFBindMachineChoiceProvidesFactory;
import app.provider.HFBindMachineChoiceViewFactory;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHFBindMachineChoiceComponent implements HFBindMachineChoiceComponent {
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached, and only reaches the presenter indirectly through the module's TeamModel provider.
  private Provider<HFBindMachineChoiceModel> modelProvider;

  // Produced by the module's provides factory from the model. It is the first argument to the
  // presenter factory.
  private Provider<TeamModel> repositoryProvider;

  // Supplied by the module alone and does not depend on the model.
  private Provider<BindMachineView> serviceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<HFBindMachineChoicePresenter> presenterProvider;

  private InfoProvider infoProvider;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three AppComponent adapters must exist before the model factory captures them on the
    // next lines. A reordered assignment would give that factory a null.
    this.infoProvider = new InfoProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built lazily on the first get, which happens only when the presenter chain is first
    // resolved.
    this.modelProvider = DoubleCheck.provider(HFBindMachineChoiceModelFactory.create(infoProvider, gsonProvider, applicationProvider));
    // builder.module is non-null here because build checks it before constructing the component.
    this.repositoryProvider = DoubleCheck.provider(HFBindMachineChoiceProvidesFactory.create(builder.module, modelProvider));
    this.serviceProvider = DoubleCheck.provider(HFBindMachineChoiceViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes six providers. The AppComponent adapters pass calls straight through, while the
    // repository and service values come from their caches.
    this.presenterProvider = DoubleCheck.provider(HFBindMachineChoicePresenterFactory.create(repositoryProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private HFBindMachineChoiceActivity injectActivity(HFBindMachineChoiceActivity instance) {
    // The first get builds the presenter, TeamModel, model and BindMachineView in one pass. Later
    // injections through the same component reuse the presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HFBindMachineChoiceActivity activity) {
    injectActivity(activity);
  }

  private DaggerHFBindMachineChoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private HFBindMachineChoiceModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null throws NullPointerException at once, so a missing value can only show up in build as a
     * setter that was never called.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Module is checked before AppComponent, so with neither set the exception names
     * HFBindMachineChoiceModule.
     */
    public HFBindMachineChoiceComponent build() {
      if (module == null) {
        throw new IllegalStateException(HFBindMachineChoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHFBindMachineChoiceComponent(this);
    }

    /**
     * Same null rule as setAppComponent. The last call wins if the module is set twice.
     */
    public Builder setModule(HFBindMachineChoiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  // Pass-through adapter that asks the AppComponent for the repository manager on every get and
  // throws if it gets null.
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

  // Same adapter for Gson. The result is only cached indirectly, through the model.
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

  // Adapter for the Application, shared by the model factory and the presenter factory.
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
