/*
 * Builds the object graph that supplies a FeedBackListPresenter to a FeedBackListActivity. A
 * caller sets a FeedBackListModule and an AppComponent on the builder and calls build. initialize
 * then chains AppComponent services into a cached FeedBackListModel. The module turns that model
 * into the WalletModel and also supplies the FeedbackView2. Those two, plus more AppComponent
 * services, feed a cached presenter. inject stores that presenter on the activity through the
 * base-activity members injector. All providers are fields of one component instance, so repeated
 * injection from it reuses the same presenter.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FeedBackListModel;
import com.melridor.pos_cat.mvp.presenter.FeedBackListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FeedBackListActivity;

import app.contract.FeedbackView2;
import app.contract.WalletModel;
import app.di.FeedBackListModel_Factory;
import app.injection.FeedBackListPresenterFactory;
import app.provider.FeedBackListModule;
import app.provider.FeedBackListFactory;
import app.provider.FeedBackListViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerFeedBackListComponent implements FeedBackListComponent {

    // Only build reaches this constructor, and only after both inputs have been checked, so
    // initialize reads a non-null module and AppComponent.
    private DaggerFeedBackListComponent(DaggerFeedBackListComponentBuilder builder) {

        this.initialize(builder);
    }

    // Returns the concrete builder type, so callers reach the activityModule and appComponent
    // setters directly.
    public static DaggerFeedBackListComponentBuilder builder() {
        return new DaggerFeedBackListComponentBuilder();
    }

    // Fields are assigned in dependency order because each factory captures the provider object it
    // is handed. For example, moving the modelProvider line below moduleProvider would give the
    // module factory a null model provider.
    private void initialize(final DaggerFeedBackListComponentBuilder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(
                        FeedBackListModel_Factory.create(
                                serviceProvider, gsonProvider, applicationProvider));
        // The module, not the presenter, receives the FeedBackListModel provider; the presenter
        // only ever sees the WalletModel this produces. DoubleCheck means the module's method runs
        // at most once per component.
        this.moduleProvider =
                DoubleCheck.provider(
                        FeedBackListFactory.create(
                                builder.activityModule, modelProvider));
        // The view comes from the module and is cached, so the module is asked for it at most once
        // per component.
        this.viewProvider = DoubleCheck.provider(FeedBackListViewFactory.create(builder.activityModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // moduleProvider fills the model slot of the presenter factory. Nothing is constructed
        // until the first presenterProvider.get().
        this.presenterProvider =
                DoubleCheck.provider(FeedBackListPresenterFactory.create(
                        moduleProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
    }



    @Override
    public void inject(FeedBackListActivity activity) {
        // Injecting twice from one component gives both activities the same presenter, since
        // presenterProvider caches it.
        injectActivity(activity);

    }

    private FeedBackListActivity injectActivity(FeedBackListActivity instance) {
        // The first get() creates the presenter, which pulls the WalletModel, which pulls the
        // FeedBackListModel and its AppComponent services; later calls return the stored
        // presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Set once in initialize during construction and never reassigned.
    private DaggerFeedBackListComponent.ServiceProvider serviceProvider;

    private DaggerFeedBackListComponent.GsonProvider gsonProvider;

    private DaggerFeedBackListComponent.ApplicationProvider applicationProvider;

    private Provider<FeedBackListModel> modelProvider;

    private Provider<WalletModel> moduleProvider;

    private Provider<FeedbackView2> viewProvider;

    private DaggerFeedBackListComponent.ErrorHandlerProvider errorHandlerProvider;

    private DaggerFeedBackListComponent.ImageLoaderProvider imageLoaderProvider;

    private DaggerFeedBackListComponent.AppManagerProvider appManagerProvider;

    private Provider<FeedBackListPresenter> presenterProvider;


    // Setters reject null immediately with NullPointerException, and build rejects any input left
    // unset. Calling a setter twice keeps the last value.
    public static final class DaggerFeedBackListComponentBuilder {
        private FeedBackListModule activityModule;

        private AppComponent appComponent;

        /**
         * Private, so builders are obtained only through DaggerFeedBackListComponent.builder().
         */
        private DaggerFeedBackListComponentBuilder() {
        }

        public DaggerFeedBackListComponentBuilder activityModule(FeedBackListModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public DaggerFeedBackListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedBackListComponent build() {
            // The module is checked first. A builder given only an AppComponent, or nothing at
            // all, fails with the FeedBackListModule message.
            if (activityModule == null) {
                throw new IllegalStateException(FeedBackListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedBackListComponent(this);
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
            // Not cached: each get() asks the AppComponent again. A null answer raises
            // NullPointerException with this message rather than passing null into a factory.
            return Preconditions.checkNotNull(
                    appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
