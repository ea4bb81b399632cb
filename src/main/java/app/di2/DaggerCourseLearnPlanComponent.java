/*
 * Builds the object graph that supplies a CourseLearnPlanPresenter to a CourseLearnPlanActivity. A
 * caller takes a builder, sets the AppComponent and the LearnPlanView, and calls build. The
 * constructor then runs initialize once. That step wires providers that pull shared services from
 * the AppComponent into a cached model and a cached presenter. inject pulls the presenter through
 * that chain and stores it on the activity through the base-activity members injector. Every
 * provider is a field of the component, so one built component hands the same model and presenter
 * to every activity it injects.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.CourseLearnPlanModel;
import com.melridor.pos_cat.mvp.presenter.CourseLearnPlanPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CourseLearnPlanActivity;

import app.contract.LearnPlanView;
import app.di.CourseLearnPlanModel_Factory;
import app.injection.CourseLearnPlanPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppression covers the raw Provider cast of modelProvider that initialize passes to the
 * presenter factory.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerCourseLearnPlanComponent implements CourseLearnPlanComponent {
    // Private, so instances come only from build, which has already rejected a missing
    // AppComponent or view; initialize therefore never reads a null input.
    private DaggerCourseLearnPlanComponent(DaggerCourseLearnPlanComponentBuilder builder) {
        this.initialize(builder);
    }

    // Each call returns a fresh, empty builder, so every build gets its own providers and its own
    // cached model and presenter.
    public static CourseLearnPlanComponent.Builder builder() {
        return new DaggerCourseLearnPlanComponentBuilder();
    }

    // Fields are assigned in dependency order because each factory captures the provider object it
    // is passed; a provider read before its own line would be captured as null. DoubleCheck wraps
    // the model and the presenter, so the first get() creates one instance and later calls return
    // it. The AppComponent-backed providers are not wrapped and query the AppComponent on every
    // get().
    private void initialize(final DaggerCourseLearnPlanComponentBuilder builder) {
        this.serviceProvider = new DaggerCourseLearnPlanComponent.ServiceProvider(builder.appComponent);
        this.gsonProvider = new DaggerCourseLearnPlanComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerCourseLearnPlanComponent.ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(CourseLearnPlanModel_Factory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        // The view given to the builder is wrapped as it is, so its provider returns that same
        // object each time and no view is created here.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new DaggerCourseLearnPlanComponent.ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerCourseLearnPlanComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerCourseLearnPlanComponent.AppManagerProvider(builder.appComponent);
        // Nothing is built yet; the presenter and, through it, the model are created on the first
        // presenterProvider.get(), which only injectActivity makes.
        this.presenterProvider = DoubleCheck.provider(CourseLearnPlanPresenterFactory.create((Provider) this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    // The first get() triggers the whole chain: creating the presenter pulls the model, which
    // pulls the repository manager, Gson and Application from the AppComponent. The instance is
    // returned so the call can be chained.
    private CourseLearnPlanActivity injectActivity(CourseLearnPlanActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, (CourseLearnPlanPresenter) this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CourseLearnPlanActivity activity  ) {
        // Injecting two activities from one component gives both the same presenter, because
        // presenterProvider caches it.
        this.injectActivity(activity);
    }

    // Null until initialize runs from the constructor, and never reassigned afterwards.
    private DaggerCourseLearnPlanComponent.ServiceProvider serviceProvider;
    private DaggerCourseLearnPlanComponent.GsonProvider gsonProvider;
    private DaggerCourseLearnPlanComponent.ApplicationProvider applicationProvider;
    private Provider<CourseLearnPlanModel> modelProvider;
    private Provider<LearnPlanView> viewProvider;
    private DaggerCourseLearnPlanComponent.ErrorHandlerProvider errorHandlerProvider;
    private DaggerCourseLearnPlanComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerCourseLearnPlanComponent.AppManagerProvider appManagerProvider;
    private Provider<CourseLearnPlanPresenter> presenterProvider;

    // Both setters reject null at once with a NullPointerException, and build rejects any input
    // that was never set. Calling a setter twice keeps the last value.
    private static final class DaggerCourseLearnPlanComponentBuilder implements CourseLearnPlanComponent.Builder {
        private AppComponent appComponent;
        private LearnPlanView view;
        @Override
        public CourseLearnPlanComponent build() {
            // AppComponent is checked before the view. A builder given nothing, or given only a
            // view, therefore fails with the AppComponent message.
            if(this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if(this.view == null) {
                throw new IllegalStateException(LearnPlanView.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCourseLearnPlanComponent(this);
            }
        }

        @Override
        public DaggerCourseLearnPlanComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerCourseLearnPlanComponentBuilder courseLearnPlanModule(LearnPlanView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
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
            // Nothing is cached here, so each get() asks the AppComponent again. A null answer
            // raises NullPointerException with this message instead of reaching the model factory.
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
