/*
 * Builds the presenter for FaceAndMindMerchantRecordDetailActivity from an AppComponent and a
 * FaceRecordView2. The builder's module() takes the view, and build() refuses to continue until
 * both inputs are present. The constructor chains two DoubleCheck providers: a
 * FaceAndMindMerchantRecordDetailModel over the repository manager, then a presenter from
 * FaceAndMindMerchantRecordDetailPresenterFactory with that model, the view and the app's
 * services. inject() gives the activity that presenter; the first call creates both objects and
 * later calls reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.FaceRecordView2;
import app.contract.PageModel;
import app.injection.FaceAndMindMerchantRecordDetailPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceAndMindMerchantRecordDetailModel;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of FaceAndMindMerchantRecordDetailActivity: the screen is the view (module(this)),
 * FaceAndMindMerchantRecordDetailModel its PageModel; one model and one presenter per component.
 */
public final class FaceAndMindMerchantRecordDetailComponent {
    private final Provider<FaceAndMindMerchantRecordDetailPresenter> presenterProvider;

    private FaceAndMindMerchantRecordDetailComponent(Builder builder) {
        // Builder fields are read once here into locals, so later changes to the builder do not
        // reach this component's providers.
        AppComponent app = builder.appComponent;
        FaceRecordView2 view = builder.view;
        // The model is created on the first get() and kept; getRepositoryManager() is called at
        // that moment.
        Provider<PageModel> model = DoubleCheck.provider(() -> new FaceAndMindMerchantRecordDetailModel(app.getRepositoryManager()));
        presenterProvider = DoubleCheck.provider(FaceAndMindMerchantRecordDetailPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FaceAndMindMerchantRecordDetailActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FaceRecordView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(FaceRecordView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking AppComponent
         * before the view. A null argument to either setter fails earlier, with
         * NullPointerException.
         */
        public FaceAndMindMerchantRecordDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FaceRecordView2.class.getCanonicalName() + " must be set");
            }
            return new FaceAndMindMerchantRecordDetailComponent(this);
        }
    }
}
