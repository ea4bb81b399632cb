/*
 * Produces one MachineSwitchRecordDetailPresenter per component and hands it to
 * MachineSwitchRecordDetailActivity. The builder gathers the app component and a
 * SwitchRecordDetailView, and the constructor turns them into memoizing providers. The
 * MachineSwitchRecordDetailModel, exposed as ChartModel, is created only when first requested.
 * inject() reads the cached presenter, so each inject() on one component gets the same instance.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ChartModel;
import app.contract.SwitchRecordDetailView;
import app.injection.MachineSwitchRecordDetailPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSwitchRecordDetailModel;
import com.melridor.pos_cat.mvp.model.MachineSwitchRecordDetailModelInjector;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSwitchRecordDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineSwitchRecordDetailActivity: one model and one presenter per component, the view is the
 * screen handed to module(), shared services come from the AppComponent.
 */
public final class MachineSwitchRecordDetailComponent {
  /**
   * DoubleCheck caches the first result, so model and presenter are each created at most once per
   * component.
   */
  private final Provider<MachineSwitchRecordDetailPresenter> presenterProvider;

  private MachineSwitchRecordDetailComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Deferred until the first get(). A null repository manager fails here with
    // NullPointerException, not when the component is built.
    Provider<ChartModel> modelProvider = DoubleCheck.provider(() -> {
      MachineSwitchRecordDetailModel model = new MachineSwitchRecordDetailModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      // Gson and Application are set by field injection after the constructor, so the constructor
      // cannot use them.
      MachineSwitchRecordDetailModelInjector.injectGson(model, app.getGson());
      MachineSwitchRecordDetailModelInjector.injectApplication(model, app.getApplication());
      return model;
    });
    // The view comes from a fixed-instance provider. The app component getters are re-read on each
    // get() of their providers.
    this.presenterProvider = DoubleCheck.provider(MachineSwitchRecordDetailPresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.view), app::getErrorHandler, app::getApplication, app::getImageLoader,
        app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineSwitchRecordDetailActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SwitchRecordDetailView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null immediately, so a view can only be missing at build() if this setter was never
     * called.
     */
    public Builder module(SwitchRecordDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The app component is required before the view. A component with neither set reports
     * "app.component.AppComponent must be set".
     */
    public MachineSwitchRecordDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SwitchRecordDetailView.class.getCanonicalName() + " must be set");
      }
      return new MachineSwitchRecordDetailComponent(this);
    }
  }
}
