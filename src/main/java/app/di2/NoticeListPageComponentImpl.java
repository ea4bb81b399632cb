package app.di2;

import android.app.Application;

import app.contract.NoticeView;
import app.di.NoticeListPageModelFactory;
import app.injection.NoticeListPagePresenterFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.NoticeListPageModel;
import com.melridor.pos_cat.mvp.presenter.NoticeListPagePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.NoticeListPageFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one NoticeListPageFragment. Unlike the module-based components, the NoticeView is passed
 * in directly through the builder rather than derived from a module.
 */
public final class NoticeListPageComponentImpl implements NoticeListPageComponent {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<NoticeListPageModel> modelProvider;

  private e9.a_2<NoticeView> moduleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private DataManagerProvider dataManagerProvider;

  private e9.a_2<NoticeListPagePresenter> presenterProvider;

  private NoticeListPageComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static NoticeListPageComponent.NoticeListPageComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order so that no factory captures an unassigned field.
   */
  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = b9.a_2.b(
      NoticeListPageModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Wraps the builder's NoticeView instance as a provider so the presenter factory can receive
    // it like the others.
    this.moduleProvider = b9.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // The raw cast only widens modelProvider's generic type for the factory's parameter; the
    // object itself is unchanged.
    this.presenterProvider = b9.a_2.b(
      NoticeListPagePresenterFactory.create((e9.a_2) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider));
  }

  @Override
  public void inject(NoticeListPageFragment fragment) {
    injectPresenter(fragment);
  }

  private NoticeListPageFragment injectPresenter(NoticeListPageFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so it is reachable only through builder() as the NoticeListPageComponentBuilder
   * interface.
   */
  private static final class Builder implements NoticeListPageComponent.NoticeListPageComponentBuilder {
    private NoticeView module;

    private h4.a_2 appComponent;

    @Override
    public Builder setNoticeModule(NoticeView module) {
      this.module = b9.d_2.a(module);
      return this;
    }

    @Override
    public Builder setAppComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * appComponent is checked before module, so when both are missing the error names the app
     * component.
     */
    @Override
    public NoticeListPageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(NoticeView.class.getCanonicalName() + " must be set");
      }
      return new NoticeListPageComponentImpl(this);
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 component;

    RepositoryProvider(h4.a_2 component) {
      this.component = component;
    }

    /**
     * A null from the app component is rejected here with the message below.
     */
    @Override
    public n4.i_2 get() {
      return b9.d_2.b(component.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 component;

    GsonProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 component;

    ApplicationProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return b9.d_2.b(component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 component;

    RxErrorHandlerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(component.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 component;

    AppManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 component;

    DataManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
