/*
 * Assembles the objects behind the confirm-remit-money screen: the builder takes an AppComponent
 * and a PasswordView, initialize chains providers together, and inject sets the presenter on
 * ConfirmRemitMoneyActivity. App-level services reach the graph through nested adapter providers
 * that delegate every get to the AppComponent and reject null. ConfirmRemitMoneyModel and
 * ConfirmRemitMoneyPresenter are each held in a DoubleCheck provider, making each a single
 * instance per component. The model takes the repository manager, Gson and Application; the
 * presenter takes the model, the view and four app services.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ConfirmRemitMoneyModel;
import com.melridor.pos_cat.mvp.presenter.ConfirmRemitMoneyPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmRemitMoneyActivity;

import app.contract.PasswordView;
import app.di.ConfirmRemitMoneyModelFactory;
import app.injection.ConfirmRemitMoneyPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmRemitMoneyComponent implements ConfirmRemitMoneyComponent {
    private AppDataProvider appDataProvider;
    /**
     * Memoized: one ConfirmRemitMoneyModel per component, built on the first get.
     */
    private Provider<ConfirmRemitMoneyModel> confirmRemitMoneyModelProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized presenter; repeated inject calls on this component share one instance.
     */
    private Provider<ConfirmRemitMoneyPresenter> presenterProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Constant provider around the PasswordView passed to confirmRemitMoneyModule.
     */
    private Provider<PasswordView> view;

    /**
     * Setters reject null immediately via Preconditions.checkNotNull; an input that is left unset
     * is caught only by build.
     */
    private static final class Builder implements ConfirmRemitMoneyComponent.Builder {
        private AppComponent appComponent;
        private PasswordView confirmRemitMoneyModule;

        private Builder() {
        }

        @Override
        public Builder confirmRemitMoneyModule(PasswordView view) {
            this.confirmRemitMoneyModule = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks run on the AppComponent first, then on the view, so the message names the first
         * missing input; for example, setting only the view fails naming AppComponent.
         */
        @Override
        public ConfirmRemitMoneyComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.confirmRemitMoneyModule != null) {
                return new DaggerConfirmRemitMoneyComponent(this);
            } else {
                throw new IllegalStateException(PasswordView.class.getCanonicalName() + " must be set");
            }
        }
    }

    public static ConfirmRemitMoneyComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Only build calls this, after both inputs are known to be non-null.
     */
    private DaggerConfirmRemitMoneyComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each factory stores the provider fields it is given at creation, so every field must be
     * assigned before the factory line that reads it. The adapters come first, then the model, the
     * view, the remaining adapters and finally the presenter.
     */
    private void initialize(Builder builder) {
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model's inputs are the repository manager, Gson and Application, in the order the
        // model factory takes them.
        this.confirmRemitMoneyModelProvider = DoubleCheck.provider(ConfirmRemitMoneyModelFactory.create(this.appDataProvider, this.gsonProvider, this.applicationProvider));
        this.view = InstanceFactory.create(builder.confirmRemitMoneyModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast lets the model provider pass even where the factory's parameter
        // differs in its generic element type. DoubleCheck keeps the resulting presenter as a
        // single instance per component.
        this.presenterProvider = DoubleCheck.provider(ConfirmRemitMoneyPresenterFactory.create((Provider) this.confirmRemitMoneyModelProvider, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * presenterProvider.get creates the presenter on the first call and returns the cached one
     * afterwards; MyBaseActivity_MembersInjector then writes it into the activity's mPresenter.
     */
    private ConfirmRemitMoneyActivity injectConfirmRemitMoneyActivity(ConfirmRemitMoneyActivity confirmRemitMoneyActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(confirmRemitMoneyActivity, this.presenterProvider.get());
        return confirmRemitMoneyActivity;
    }

    /**
     * Public entry point; it discards the activity the helper hands back.
     */
    @Override
    public void inject(ConfirmRemitMoneyActivity confirmRemitMoneyActivity) {
        injectConfirmRemitMoneyActivity(confirmRemitMoneyActivity);
    }

    private static class AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Preconditions.checkNotNull turns a null repository manager into a
            // NullPointerException carrying this message.
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the model factory.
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
     * Passed to both the model and the presenter factories.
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

    /**
     * Serves the presenter only; each get re-reads the AppComponent.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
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
            // Same pattern as the other adapters: nothing is cached, and null is rejected with a
            // NullPointerException.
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
            // The app manager is the presenter factory's last argument.
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
