/*
 * Builds TransferBusinessResultActivity's presenter from an AppComponent and a
 * TransferBusinessResultModule, both required by build(). A cached TransferBusinessResultModel is
 * passed to a module factory that yields the SignModel, and a second module factory yields the
 * ResultView; both feed the presenter factory. Each stage is wrapped in DoubleCheck, so nothing is
 * created until inject() first asks for the presenter, and each object is made at most once per
 * component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ResultView;
import app.contract.SignModel;
import app.injection.TransferBusinessResultPresenterFactory;
import app.provider.TransferBusinessResultFactory;
import app.provider.TransferBusinessResultModule;
import app.provider.TransferBusinessResultViewFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TransferBusinessResultModel;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessResultPresenter;
import com.melridor.pos_cat.mvp.ui.activity.TransferBusinessResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of TransferBusinessResultActivity: the module binds TransferBusinessResultModel as
 * SignModel and holds the screen as ResultView; one presenter per component.
 */
public final class TransferBusinessResultComponent {
    private final Provider<TransferBusinessResultPresenter> presenterProvider;

    private TransferBusinessResultComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Held by its concrete type here; the module factory on the next line turns it into the
        // SignModel contract.
        Provider<TransferBusinessResultModel> model = DoubleCheck.provider(() -> new TransferBusinessResultModel(app.getRepositoryManager()));
        // Cached separately from the concrete model, so the module's conversion runs at most once.
        Provider<SignModel> signModel = DoubleCheck.provider(TransferBusinessResultFactory.create(builder.module, model));
        // Unlike the model, the view also comes through a module factory, and it is cached too.
        Provider<ResultView> view = DoubleCheck.provider(TransferBusinessResultViewFactory.create(builder.module));
        presenterProvider = DoubleCheck.provider(TransferBusinessResultPresenterFactory.create(signModel, view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TransferBusinessResultActivity activity) {
        // The first call builds the presenter and whatever cached providers it pulls; later calls
        // reuse it.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TransferBusinessResultModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TransferBusinessResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TransferBusinessResultComponent build() {
            // AppComponent is checked first; the constructor dereferences both fields without
            // further checks.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(TransferBusinessResultModule.class.getCanonicalName() + " must be set");
            }
            return new TransferBusinessResultComponent(this);
        }
    }
}
