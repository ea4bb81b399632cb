/*
 * Produces CertificateActivity's presenter. CertificateModel, built over the app component's
 * repository manager, serves as the ContractModel, the builder's CourseView is the view, and the
 * remaining arguments are the app component's services. The model and the presenter are both
 * created lazily on the first inject and then cached for this component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ContractModel;
import app.contract.CourseView;
import app.injection.CertificatePresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.CertificateModel;
import com.melridor.pos_cat.mvp.presenter.CertificatePresenter;
import com.melridor.pos_cat.mvp.ui.activity.CertificateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CertificateActivity: CertificateModel over the app component's repository manager, the view from
 * CourseView, and the app component's services into the CertificatePresenter.
 */
public final class DaggerCertificateComponent {
    private final Provider<CertificatePresenter> presenterProvider;

    private DaggerCertificateComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<ContractModel> modelProvider = DoubleCheck.provider(() -> new CertificateModel(app.getRepositoryManager()));
        // InstanceFactory hands back the exact CourseView given to the builder, not a new instance
        // per call.
        Provider<CourseView> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(CertificatePresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeated injects, even into different activities, receive the one cached presenter.
     */
    public void inject(CertificateActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CourseView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Passing null throws NullPointerException immediately rather than at build.
         */
        public Builder view(CourseView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if a value is missing. The view is
         * checked before the app component, so the view error is the one reported when both are
         * absent.
         */
        public DaggerCertificateComponent build() {
            Preconditions.checkBuilderRequirement(view, CourseView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCertificateComponent(this);
        }
    }
}
