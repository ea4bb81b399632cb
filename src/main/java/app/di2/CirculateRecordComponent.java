/*
 * Creates CirculateRecordPresenter for CirculateRecordActivity. A lazily built model gets its
 * repository manager, Gson and Application from the app component and is then handed through the
 * module's asModel. The view is fetched from the module once, during construction. The presenter
 * combines the model and view with the error handler, application, image loader and app manager.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.CirculateRecordModel2;
import app.injection.CirculateRecordPresenterFactory;
import app.provider.CirculateRecordModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.CirculateRecordModel;
import com.melridor.pos_cat.mvp.presenter.CirculateRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CirculateRecordActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects CirculateRecordActivity: one model and one presenter per component, the view is the
 * screen held by the module, shared services come from the AppComponent.
 */
public final class CirculateRecordComponent {
  private final Provider<CirculateRecordPresenter> presenterProvider;

  private CirculateRecordComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // This is evaluated only on the first get(). Because it checks the repository manager for
    // null, that failure shows up at the first injection rather than at build().
    Provider<CirculateRecordModel2> modelProvider = DoubleCheck.provider(() -> {
      CirculateRecordModel model = new CirculateRecordModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.gson = app.getGson();
      model.application = app.getApplication();
      // The presenter receives the value asModel returns, built from the filled-in model.
      return builder.module.asModel(model);
    });
    // builder.module.getView() runs here, once, so the module needs its view before build().
    this.presenterProvider = DoubleCheck.provider(CirculateRecordPresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.module.getView()), app::getErrorHandler, app::getApplication,
        app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the base activity's presenter field is set. A second call on the same component passes
   * the same presenter.
   */
  public void inject(CirculateRecordActivity target) {
    MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CirculateRecordModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(CirculateRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CirculateRecordComponent build() {
      // When both inputs are missing, this check fires first and names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CirculateRecordModule.class.getCanonicalName() + " must be set");
      }
      return new CirculateRecordComponent(this);
    }
  }
}
