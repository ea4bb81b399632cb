/*
 * Builds one MachineSwitchRecordPresenter per component and sets it on
 * MachineSwitchRecordActivity. The builder collects the app component and a SwitchRecordView. The
 * constructor wraps creation of a MachineSwitchRecordModel, exposed as TransferModel, and of the
 * presenter in memoizing providers. inject() reads the presenter provider, so repeated inject()
 * calls on one component share one presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.SwitchRecordView;
import app.contract.TransferModel;
import app.injection.MachineSwitchRecordPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSwitchRecordModel;
import com.melridor.pos_cat.mvp.model.MachineSwitchRecordModelInjector;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSwitchRecordActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineSwitchRecordActivity: one model and one presenter per component, the view is the
 * screen handed to viewModule(), shared services come from the AppComponent.
 */
public final class MachineSwitchRecordComponent {
  private final Provider<MachineSwitchRecordPresenter> presenterProvider;

  private MachineSwitchRecordComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Runs once, on the first get(). It throws NullPointerException if the app component's
    // repository manager is null.
    Provider<TransferModel> modelProvider = DoubleCheck.provider(() -> {
      MachineSwitchRecordModel model = new MachineSwitchRecordModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      // Gson and Application are injected after construction, so the model's constructor cannot
      // see them.
      MachineSwitchRecordModelInjector.injectGson(model, app.getGson());
      MachineSwitchRecordModelInjector.injectApplication(model, app.getApplication());
      return model;
    });
    // The view is held as a fixed instance. The getter references call the app component each time
    // their provider's get() runs, not at construction.
    this.presenterProvider = DoubleCheck.provider(MachineSwitchRecordPresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.view), app::getErrorHandler, app::getApplication, app::getImageLoader,
        app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineSwitchRecordActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SwitchRecordView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, so build() only sees a missing view if this
     * setter was never called.
     */
    public Builder viewModule(SwitchRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * AppComponent is checked before the view. With neither set, the message names AppComponent.
     */
    public MachineSwitchRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SwitchRecordView.class.getCanonicalName() + " must be set");
      }
      return new MachineSwitchRecordComponent(this);
    }
  }
}
