/*
 * Builds the presenter for FaceAddMerchantActivity from an AppComponent's services and a
 * FaceRecordView. The builder collects both inputs, and build() checks that both are set. The
 * constructor then wires two DoubleCheck providers: a model from FaceAddMerchantModelFactory, and
 * a presenter from FaceAddMerchantPresenterFactory that gets that model, the view and the app
 * component's services. inject() hands the presenter to the activity, so the model and presenter
 * are created on the first call and reused after that.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.FaceAddMerchantContract;
import app.contract.FaceRecordView;
import app.di.FaceAddMerchantModelFactory;
import app.injection.FaceAddMerchantPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of FaceAddMerchantActivity: the view it is built with, FaceAddMerchantModel as its
 * FaceAddMerchantContract; one model and one presenter per built component.
 */
public final class FaceAddMerchantComponent {
    /**
     * Memoized via DoubleCheck: every inject() on this component receives the same presenter
     * instance.
     */
    private final Provider<FaceAddMerchantPresenter> presenterProvider;

    private FaceAddMerchantComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        FaceRecordView view = builder.view;
        // The factory is adapted to a Provider by method reference. The app getters are also
        // method references, so they are called when the model is first requested, not here.
        Provider<FaceAddMerchantContract> model = DoubleCheck.provider(
                FaceAddMerchantModelFactory.create(app::getRepositoryManager, app::getGson, app::getApplication)::get);
        presenterProvider = DoubleCheck.provider(FaceAddMerchantPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FaceAddMerchantActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FaceRecordView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(FaceRecordView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public FaceAddMerchantComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FaceRecordView.class);
            return new FaceAddMerchantComponent(this);
        }
    }
}
