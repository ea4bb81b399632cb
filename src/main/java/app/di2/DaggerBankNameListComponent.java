/*
 * Assembles the bank name list screen's presenter and hands it to BankNameListActivity. The
 * constructor only wires lazy providers, so nothing is created until inject first asks for the
 * presenter. That first request builds BankNameListModel over the app component's repository
 * manager, then passes it, the view and the app component's services to the presenter factory. The
 * Builder must receive both the app component and the view before build is called.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.BankBranchView;
import app.contract.MerchantModel2;
import app.injection.BankNameListPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.BankNameListModel;
import com.melridor.pos_cat.mvp.presenter.BankNameListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BankNameListComponent as the bank list screen builds it: the screen is the view,
 * BankNameListModel its MerchantModel2; one model and one presenter per built component.
 */
public final class DaggerBankNameListComponent implements BankNameListComponent {
    /**
     * inject reads this on every call, but DoubleCheck returns the instance that was created on
     * the first call.
     */
    private final Provider<BankNameListPresenter> presenterProvider;

    private DaggerBankNameListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        BankBranchView view = builder.view;
        // The repository manager is read only when the model is first requested, which happens
        // inside the first presenter request.
        Provider<MerchantModel2> model = DoubleCheck.provider(() -> new BankNameListModel(app.getRepositoryManager()));
        presenterProvider = DoubleCheck.provider(BankNameListPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static BankNameListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BankNameListActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements BankNameListComponent.Builder {
        private AppComponent appComponent;
        private BankBranchView view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setBankNameListView(BankBranchView bankNameListView) {
            this.view = Preconditions.checkNotNull(bankNameListView);
            return this;
        }

        /**
         * The setters already reject null with NullPointerException, so these checks only catch a
         * setter that was never called. Each build returns a new component with its own model and
         * presenter.
         */
        @Override
        public BankNameListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BankBranchView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBankNameListComponent(this);
        }
    }
}
