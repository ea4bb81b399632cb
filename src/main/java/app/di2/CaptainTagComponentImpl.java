/*
 * Creates CaptainTagPresenter for CaptainTagActivity. The model is built lazily from the app
 * component's repository manager. It then receives the app's Gson and Application through its
 * fields and passes through the module's asModel before the presenter sees it. The view is read
 * from the module once, at construction, while the presenter's other services are looked up on the
 * app component.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CaptainTagModel2;
import app.injection.CaptainTagPresenterFactory;
import app.provider.CaptainTagModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.CaptainTagModel;
import com.melridor.pos_cat.mvp.presenter.CaptainTagPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CaptainTagActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects CaptainTagActivity: one model and one presenter per component, the view is the
 * screen held by the module, shared services come from the AppComponent.
 */
public final class CaptainTagComponentImpl {
  private final Provider<CaptainTagPresenter> presenterProvider;

  private CaptainTagComponentImpl(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // This runs once, on the first get(). A null repository manager fails then, during the first
    // injection, not at build().
    Provider<CaptainTagModel2> modelProvider = DoubleCheck.provider(() -> {
      CaptainTagModel model = new CaptainTagModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.gson = app.getGson();
      model.application = app.getApplication();
      // Whatever asModel returns, and not the raw model, is what the presenter receives.
      return builder.module.asModel(model);
    });
    // getView() is called here, at construction, so the module must already hold its view when
    // build() runs.
    this.presenterProvider = DoubleCheck.provider(CaptainTagPresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.module.getView()), app::getErrorHandler, app::getApplication,
        app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CaptainTagActivity target) {
    MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CaptainTagModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(CaptainTagModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The app component is checked first, so a builder missing both inputs reports AppComponent.
     */
    public CaptainTagComponentImpl build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CaptainTagModule.class.getCanonicalName() + " must be set");
      }
      return new CaptainTagComponentImpl(this);
    }
  }
}
