/*
 * Assembles TransferBusinessActivity's presenter from an AppComponent and a
 * TransferBusinessModule, both of which build() requires. The constructor reads the view from the
 * module once via getView(). The model and presenter stay unbuilt until inject() first asks, after
 * which the same instances are returned.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MemberModel;
import app.contract.TransferBusinessView;
import app.injection.TransferBusinessPresenterFactory;
import app.provider.TransferBusinessModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TransferBusinessModel;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessPresenter;
import com.melridor.pos_cat.mvp.ui.activity.TransferBusinessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of TransferBusinessActivity: the module's view and a TransferBusinessModel as
 * MemberModel make one TransferBusinessPresenter per component.
 */
public final class TransferBusinessComponentImpl {
    /**
     * Backed by DoubleCheck; every inject() on this component receives one shared presenter.
     */
    private final Provider<TransferBusinessPresenter> presenterProvider;

    private TransferBusinessComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // Model creation is deferred to the first get() and the result is cached.
        Provider<MemberModel> model = DoubleCheck.provider(() -> new TransferBusinessModel(app.getRepositoryManager()));
        // getView() is called once per component, during construction, not on each injection.
        TransferBusinessView view = builder.module.getView();
        // () -> view keeps yielding the captured view; the helper providers query the app
        // component on every request.
        presenterProvider = DoubleCheck.provider(TransferBusinessPresenterFactory.create(model, () -> view,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TransferBusinessActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TransferBusinessModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TransferBusinessModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TransferBusinessComponentImpl build() {
            // The app component is checked before the module, which decides the message thrown
            // when both are absent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(TransferBusinessModule.class.getCanonicalName() + " must be set");
            }
            return new TransferBusinessComponentImpl(this);
        }
    }
}
