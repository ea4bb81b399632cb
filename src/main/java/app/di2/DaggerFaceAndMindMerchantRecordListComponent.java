/*
 * Builds the presenter for FaceAndMindMerchantRecordListActivity and sets it on the activity. The
 * builder collects an AppComponent and a RecordView, and build checks that both are present. The
 * constructor then wires a cached FaceAndMindMerchantRecordListModel, built over the app
 * component's repository manager, into FaceAndMindMerchantRecordListPresenterFactory together with
 * the view and four app services. inject must come after build, and every inject on one component
 * hands out the same presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CountModel2;
import app.contract.RecordView;
import app.injection.FaceAndMindMerchantRecordListPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceAndMindMerchantRecordListModel;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * FaceAndMindMerchantRecordListComponent: the activity is its view (module),
 * FaceAndMindMerchantRecordListModel its CountModel2; one model and one presenter per built component.
 */
public final class DaggerFaceAndMindMerchantRecordListComponent implements FaceAndMindMerchantRecordListComponent {
    /**
     * Memoized by DoubleCheck: the factory runs on the first get only, and later calls return that
     * same presenter.
     */
    private final Provider<FaceAndMindMerchantRecordListPresenter> presenterProvider;

    private DaggerFaceAndMindMerchantRecordListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        RecordView view = builder.view;
        // The model is made lazily, on the first presenter request, and then cached; the
        // repository manager is fetched at that moment, not at build time.
        Provider<CountModel2> model = DoubleCheck.provider(() -> new FaceAndMindMerchantRecordListModel(app.getRepositoryManager()));
        // The service method references call the app component whenever they are asked; here that
        // happens once, because the presenter itself is cached.
        presenterProvider = DoubleCheck.provider(FaceAndMindMerchantRecordListPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static FaceAndMindMerchantRecordListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FaceAndMindMerchantRecordListActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements FaceAndMindMerchantRecordListComponent.Builder {
        private AppComponent appComponent;
        private RecordView view;

        @Override
        public Builder module(RecordView module) {
            // A null argument fails here with NullPointerException instead of later in build.
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FaceAndMindMerchantRecordListComponent build() {
            // Throws IllegalStateException naming the missing type. appComponent is checked first,
            // so with neither set the message names AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RecordView.class);
            return new DaggerFaceAndMindMerchantRecordListComponent(this);
        }
    }
}
