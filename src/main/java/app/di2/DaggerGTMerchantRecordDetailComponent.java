/*
 * Builds GTMerchantRecordDetailPresenter and sets it on GTMerchantRecordDetailActivity. The
 * builder collects an AppComponent and a MerchantRecordView3, and build checks both. The
 * constructor wires a cached GTMerchantRecordDetailModel, over the repository manager, into
 * GTMerchantRecordDetailPresenterFactory with that view and four app services. The model and
 * presenter are made on the first inject and reused by every later one.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MerchantRecordView3;
import app.contract.RangeModel;
import app.injection.GTMerchantRecordDetailPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.GTMerchantRecordDetailModel;
import com.melridor.pos_cat.mvp.presenter.GTMerchantRecordDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.GTMerchantRecordDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of GTMerchantRecordDetailActivity: the screen itself is the view (module(this));
 * GTMerchantRecordDetailModel is its RangeModel; one model and one presenter per built component.
 */
public final class DaggerGTMerchantRecordDetailComponent {
    /**
     * Memoized: only the first get runs the factory.
     */
    private final Provider<GTMerchantRecordDetailPresenter> presenterProvider;

    private DaggerGTMerchantRecordDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        MerchantRecordView3 view = builder.view;
        // Lazy and cached; getRepositoryManager is called once, when the presenter is first built.
        Provider<RangeModel> model = DoubleCheck.provider(() -> new GTMerchantRecordDetailModel(app.getRepositoryManager()));
        // The view is a constant captured from the builder at construction, so changing the
        // builder afterwards does not affect this component.
        presenterProvider = DoubleCheck.provider(GTMerchantRecordDetailPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every call passes the same presenter instance.
     */
    public void inject(GTMerchantRecordDetailActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MerchantRecordView3 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite its name, this stores the view itself; a null argument throws
         * NullPointerException at once.
         */
        public Builder module(MerchantRecordView3 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerGTMerchantRecordDetailComponent build() {
            // AppComponent is checked before the view, so with neither set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MerchantRecordView3.class.getCanonicalName() + " must be set");
            }
            return new DaggerGTMerchantRecordDetailComponent(this);
        }
    }
}
