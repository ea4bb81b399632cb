package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceBranchChoiceModel;
import com.melridor.pos_cat.mvp.presenter.FaceBranchChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceBranchChoiceActivity;

import app.contract.BranchView;
import app.di.FaceBranchChoiceModelFactory;
import app.injection.FaceBranchChoicePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the branch choice screen; it uses the same provider wiring as the sibling
 * components.
 */
public final class FaceBranchChoiceComponent implements FaceBranchChoiceComponent2 {
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ManagerProvider managerProvider;
    private DataProvider dataProvider;
    private ApplicationProvider applicationProvider;
    private e9.a_2<FaceBranchChoiceModel> modelProvider;
    private e9.a_2<BranchView> moduleInstance;
    private e9.a_2<FaceBranchChoicePresenter> presenterProvider;

    /**
     * Construction order follows the dependencies: the model providers come first, then the model,
     * the view and the presenter.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped by b9.a_2.b, so one model instance is kept.
        this.modelProvider = b9.a_2.b(FaceBranchChoiceModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        // The view given to the builder is held as a constant provider.
        this.moduleInstance = b9.c_2.a(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.managerProvider = new ManagerProvider(builder.appComponent);
        this.dataProvider = new DataProvider(builder.appComponent);
        // Uses newInstance rather than create; the result is still wrapped by b9.a_2.b, so one
        // presenter is shared.
        this.presenterProvider = b9.a_2.b(FaceBranchChoicePresenterFactory.newInstance(this.modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, managerProvider, dataProvider));
    }

    public static FaceBranchChoiceComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Sets only the inherited mPresenter field.
     */
    private FaceBranchChoiceActivity injectActivity(FaceBranchChoiceActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Only Builder.build() calls this, after both inputs have been checked.
     */
    private FaceBranchChoiceComponent(Builder builder) {

        initialize(builder);

    }

    @Override
    public void inject(FaceBranchChoiceActivity shopActivity) {
        injectActivity(shopActivity);
    }

    /**
     * Reads from the app component on each get(); a null value throws with the message given.
     */
    private static class ServiceProvider implements e9.a_2<n4.i_2> {
        private final h4.a_2 appComponent;

        ServiceProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public n4.i_2 get() {
            return b9.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements e9.a_2<Gson> {
        private final h4.a_2 appComponent;

        GsonProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return b9.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
        private final h4.a_2 appComponent;

        RxErrorHandlerProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return b9.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ManagerProvider implements e9.a_2<k4.c_2> {
        private final h4.a_2 appComponent;

        ManagerProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k4.c_2 get() {
            return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataProvider implements e9.a_2<n4.d_2> {
        private final h4.a_2 appComponent;

        DataProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public n4.d_2 get() {
            return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements e9.a_2<Application> {
        private final h4.a_2 appComponent;

        ApplicationProvider(h4.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return b9.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null; build() fails if either input was skipped.
     */
    private static final class Builder implements FaceBranchChoiceComponent2.Builder {
        private BranchView module;

        private h4.a_2 appComponent;

        private Builder() {
        }

        @Override
        public Builder module(BranchView module) {
            this.module = b9.d_2.a(module);
            return this;
        }

        @Override
        public Builder appComponent(h4.a_2 appComponent) {
            this.appComponent = b9.d_2.a(appComponent);
            return this;
        }

        @Override
        public FaceBranchChoiceComponent2 build() {
            // Fails fast here rather than failing later inside a provider.
            if (appComponent == null) {
                throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(BranchView.class.getCanonicalName() + " must be set");
            }
            return new FaceBranchChoiceComponent(this);
        }
    }
}
