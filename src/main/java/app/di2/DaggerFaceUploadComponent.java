/*
 * Builds the face-upload screen's dependency graph: the builder takes an AppComponent and an
 * AgreementView, initialize connects providers, and inject places the presenter into
 * FaceUploadActivity. Adapter providers forward each request for an app-level service to the
 * AppComponent and throw NullPointerException if it returns null. The model, exposed as a
 * FaceUploadContract provider, and the presenter are each memoized through DoubleCheck, so one
 * component instance yields a single model and a single presenter. The presenter is first created
 * when inject requests it.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceUploadModel;
import com.melridor.pos_cat.mvp.presenter.FaceUploadPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceUploadActivity;

import app.contract.AgreementView;
import app.di.FaceUploadModelFactory;
import app.injection.FaceUploadPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFaceUploadComponent implements FaceUploadComponent {
    private AppDataProvider appDataProvider;
    /**
     * Typed as the FaceUploadContract interface, so it goes to the presenter factory without a
     * cast; memoized so the model factory's result is built once.
     */
    private Provider<app.contract.FaceUploadContract> faceUploadModelProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<FaceUploadPresenter> presenterProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Constant provider that returns the AgreementView given to the builder's view method.
     */
    private Provider<AgreementView> view;

    /**
     * Requires both inputs: setters fail fast on null, and build fails on anything left unset.
     */
    private static final class Builder implements FaceUploadComponent.FaceUploadComponentBuilder {
        private AppComponent appComponent;
        private AgreementView faceUploadModule;

        private Builder() {
        }

        @Override
        public Builder view(AgreementView view) {
            this.faceUploadModule = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The AppComponent is tested before the view, so setting only view(v) gives an
         * IllegalStateException naming AppComponent.
         */
        @Override
        public FaceUploadComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.faceUploadModule != null) {
                return new DaggerFaceUploadComponent(this);
            } else {
                throw new IllegalStateException(AgreementView.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Returned as the interface type, so callers see only view, appComponent and build.
     */
    public static FaceUploadComponent.FaceUploadComponentBuilder builder() {
        return new Builder();
    }

    private DaggerFaceUploadComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Assignment order follows dependency order. A factory keeps the provider references it
     * receives at creation, so a field read before it is set would leave that factory holding
     * null.
     */
    private void initialize(Builder builder) {
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The factory's arguments are the repository manager, Gson and Application; DoubleCheck
        // caches the model it builds.
        this.faceUploadModelProvider = DoubleCheck.provider(FaceUploadModelFactory.create(this.appDataProvider, this.gsonProvider, this.applicationProvider));
        this.view = InstanceFactory.create(builder.faceUploadModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Presenter inputs in factory order: model, view, error handler, application, image
        // loader, app manager. It is memoized like the model.
        this.presenterProvider = DoubleCheck.provider(FaceUploadPresenterFactory.create(this.faceUploadModelProvider, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first get creates the presenter and later calls reuse it; the injector then sets the
     * activity's mPresenter, and the same activity is returned.
     */
    private FaceUploadActivity injectFaceUploadActivity(FaceUploadActivity faceUploadActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(faceUploadActivity, this.presenterProvider.get());
        return faceUploadActivity;
    }

    /**
     * Public entry point; it discards the activity the helper returns.
     */
    @Override
    public void inject(FaceUploadActivity faceUploadActivity) {
        injectFaceUploadActivity(faceUploadActivity);
    }

    /**
     * Delegates to the AppComponent on every get; nothing is cached.
     */
    private static class AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager becomes a NullPointerException with this message.
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds Gson to the model factory alone.
     */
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

    /**
     * Shared by the model and the presenter factories.
     */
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

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null handler from the AppComponent raises a NullPointerException.
            return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This class supplies the ImageLoader.
     */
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

    /**
     * This class supplies the AppManager.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Re-read from the AppComponent on each call; null is rejected.
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
