/*
 * Turns an app component and a person search view into one cached MachineSearchPersonPresenter and
 * places it on MachineSearchPersonActivity. The builder collects both inputs. The constructor
 * wraps model and presenter creation in memoizing providers, and inject() reads the presenter
 * provider. As a result, every inject() on one component gets the same presenter.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PersonSearchView;
import app.contract.TerminalModel;
import app.injection.MachineSearchPersonPresenterFactory;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSearchPersonModel;
import com.melridor.pos_cat.mvp.model.MachineSearchPersonModelMembersInjector;
import com.melridor.pos_cat.mvp.presenter.MachineSearchPersonPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchPersonActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineSearchPersonActivity: one model and one presenter per component,
 * the view is the activity handed to module(), shared services come from the AppComponent.
 */
public final class MachineSearchPersonComponentImpl {
  /**
   * DoubleCheck memoizes this provider, so the presenter and the model it pulls in are created on
   * the first get() and reused by every later get().
   */
  private final Provider<MachineSearchPersonPresenter> presenterProvider;

  private MachineSearchPersonComponentImpl(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambda runs only on the first get(), not here. The repository manager is null-checked at
    // that point, and a null from the app component throws NullPointerException.
    Provider<TerminalModel> modelProvider = DoubleCheck.provider(() -> {
      MachineSearchPersonModel model = new MachineSearchPersonModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      // Gson and Application are set after the constructor returns, so the model's constructor
      // cannot rely on them.
      MachineSearchPersonModelMembersInjector.injectMGson(model, app.getGson());
      MachineSearchPersonModelMembersInjector.injectMApplication(model, app.getApplication());
      return model;
    });
    // The view is wrapped as a fixed instance. Each getter reference asks the app component again
    // every time its provider's get() runs.
    this.presenterProvider = DoubleCheck.provider(MachineSearchPersonPresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.view), app::getErrorHandler, app::getApplication, app::getImageLoader,
        app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineSearchPersonActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PersonSearchView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(PersonSearchView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Both inputs are required. AppComponent is checked first, so with neither set the message is
     * "app.component.AppComponent must be set".
     */
    public MachineSearchPersonComponentImpl build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PersonSearchView.class.getCanonicalName() + " must be set");
      }
      return new MachineSearchPersonComponentImpl(this);
    }
  }
}
