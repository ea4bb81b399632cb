/*
 * Builds the object graph that supplies a MachineCirculatePresenter to a MachineCirculateActivity.
 * The builder takes a MachineCirculateModule and an AppComponent. initialize then chains
 * AppComponent services into a cached MachineCirculateModel. The module turns that model into a
 * MachineCirculateModel2 and supplies the MachineCirculateView. Both go, with further AppComponent
 * services, into a cached presenter that inject stores on the activity through the base-activity
 * members injector. build returns the component as a MachineCirculateActivityMembersInjector, so
 * callers see only inject. Because every provider is a field of one instance, activities injected
 * from the same component share a single presenter.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineCirculateModel;
import com.melridor.pos_cat.mvp.presenter.MachineCirculatePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineCirculateActivity;

import app.contract.MachineCirculateModel2;
import app.contract.MachineCirculateView;
import app.di.MachineCirculateModelFactory;
import app.injection.MachineCirculatePresenterFactory;
import app.provider.MachineCirculateModule;
import app.provider.MachineCirculateServiceFactory;
import app.provider.MachineCirculateViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachineCirculateComponent implements MachineCirculateActivityMembersInjector {

    // Reached only from build after both inputs pass their null checks, so initialize never reads
    // a missing module or AppComponent.
    private DaggerMachineCirculateComponent(DaggerMachineCirculateComponentBuilder builder) {
        this.initialize(builder);
    }

    // Each call starts a separate builder; components built from different builders share no
    // cached model or presenter.
    public static DaggerMachineCirculateComponentBuilder builder() {
        return new DaggerMachineCirculateComponentBuilder();
    }

    // Order matters because each factory keeps the provider object it receives. moduleProvider
    // needs modelProvider already set, and presenterProvider needs moduleProvider and
    // viewProvider, so reordering these lines would leave a factory holding null.
    private void initialize(final DaggerMachineCirculateComponentBuilder builder) {
        this.serviceProvider = new DaggerMachineCirculateComponent.ServiceProvider(builder.appComponent);
        this.gsonProvider = new DaggerMachineCirculateComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerMachineCirculateComponent.ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(MachineCirculateModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        // The module receives the MachineCirculateModel provider and yields the
        // MachineCirculateModel2 that the presenter uses; the presenter never gets the raw model.
        // DoubleCheck limits this to one call per component.
        this.moduleProvider = DoubleCheck.provider(MachineCirculateServiceFactory.create(builder.activityModule, this.modelProvider));
        // The view is taken from the module, once per component, and not from the builder
        // directly.
        this.viewProvider = DoubleCheck.provider(MachineCirculateViewFactory.create(builder.activityModule));
        this.errorHandlerProvider = new DaggerMachineCirculateComponent.ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerMachineCirculateComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerMachineCirculateComponent.AppManagerProvider(builder.appComponent);
        // Construction is deferred: the presenter, model and module products are created on the
        // first presenterProvider.get().
        this.presenterProvider = DoubleCheck.provider(MachineCirculatePresenterFactory.create(this.moduleProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private MachineCirculateActivity injectActivity(MachineCirculateActivity instance) {
        // The first get() runs the chain presenter, then MachineCirculateModel2, then
        // MachineCirculateModel, then the AppComponent's repository manager, Gson and Application.
        // Later calls reuse the cached presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, (MachineCirculatePresenter) this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MachineCirculateActivity instance) {
        // A second inject on another activity from the same component assigns the same presenter
        // instance.
        this.injectActivity(instance);
    }

    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MachineCirculateModel> modelProvider;
   // Holds the cached module product built from modelProvider, which is what the presenter factory
   // consumes.
   private Provider<MachineCirculateModel2> moduleProvider;
    private Provider<MachineCirculateView> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<MachineCirculatePresenter> presenterProvider;

    // Setters fail fast with NullPointerException on null, and build reports any input never set.
    // A setter called twice keeps the last value.
    public static final class DaggerMachineCirculateComponentBuilder {
        private MachineCirculateModule activityModule;
        private AppComponent appComponent;

        private DaggerMachineCirculateComponentBuilder() {
        }

        public DaggerMachineCirculateComponentBuilder activityModule(MachineCirculateModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public DaggerMachineCirculateComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The declared return type exposes only inject, not the builder-specific API.
         */
        public MachineCirculateActivityMembersInjector build() {
            // The module is checked first. A builder with neither input set, or with only an
            // AppComponent, fails with the MachineCirculateModule message.
            if (this.activityModule == null) {
                throw new IllegalStateException(MachineCirculateModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerMachineCirculateComponent(this);
            }
        }
    }

    // The provider classes below expose AppComponent dependencies to the generated factories.
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Each get() queries the AppComponent anew with no caching. A null result raises
            // NullPointerException carrying this message instead of flowing into a factory.
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;
        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
