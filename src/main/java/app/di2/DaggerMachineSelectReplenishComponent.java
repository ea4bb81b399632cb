/*
 * Builds the presenter for the machine select replenish screen in one step and puts it into the
 * activity. Unlike module-based components, the builder takes the ReplenishInfoView directly
 * through view(), alongside the AppComponent. A single cached lambda makes
 * MachineSelectReplenishModel, sets its gson and application, and passes it with the view to the
 * presenter constructor. It then sets the presenter's error handler, application, image loader and
 * app manager. All of this happens on the first inject() and is reused afterwards.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ReplenishInfoView;
import app.contract.TradeQueryModel;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSelectReplenishModel;
import com.melridor.pos_cat.mvp.model.MachineSelectReplenishModelInjector;
import com.melridor.pos_cat.mvp.presenter.MachineSelectReplenishPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSelectReplenishPresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.MachineSelectReplenishActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineSelectReplenishActivity: one model and one presenter per
 * component, the view handed to view(), shared services from the AppComponent.
 */
public final class DaggerMachineSelectReplenishComponent {
  private final Provider<MachineSelectReplenishPresenter> presenterProvider;

  private DaggerMachineSelectReplenishComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The view is captured once here, so the presenter always gets the instance given to view()
    // before build().
    final ReplenishInfoView view = builder.view;
    // The model has no provider of its own; it is made inside this lambda, and DoubleCheck runs
    // the lambda only once, so there is still one model per component.
    this.presenterProvider = DoubleCheck.provider(() -> {
      MachineSelectReplenishModel model = new MachineSelectReplenishModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      MachineSelectReplenishModelInjector.injectGson(model, app.getGson());
      MachineSelectReplenishModelInjector.injectApplication(model, app.getApplication());
      // The cast to TradeQueryModel is checked at run time; if MachineSelectReplenishModel were
      // not a TradeQueryModel, the first inject() would throw ClassCastException.
      MachineSelectReplenishPresenter presenter = new MachineSelectReplenishPresenter((TradeQueryModel) model, view);
      // These four fields are set after the constructor returns, so the presenter's constructor
      // cannot use them; they are still null while it runs.
      MachineSelectReplenishPresenter_MembersInjector.injectErrorHandler(presenter, app.getErrorHandler());
      MachineSelectReplenishPresenter_MembersInjector.injectApplication(presenter, app.getApplication());
      MachineSelectReplenishPresenter_MembersInjector.injectImageLoader(presenter, app.getImageLoader());
      MachineSelectReplenishPresenter_MembersInjector.injectAppManager(presenter, app.getAppManager());
      return presenter;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineSelectReplenishActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ReplenishInfoView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ReplenishInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * appComponent is checked before view. A null passed to view() already fails there with
     * NullPointerException, so this check only catches view() never being called.
     */
    public DaggerMachineSelectReplenishComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ReplenishInfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineSelectReplenishComponent(this);
    }
  }
}
