package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.DiscoverShareVideoModel;
import com.melridor.pos_cat.mvp.presenter.DiscoverShareVideoPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.DiscoverShareVideoFragment;

import app.contract.ShareVideoView;
import app.di.DiscoverShareVideoModelFactory;
import app.injection.DiscoverShareVideoPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the share-video fragment's presenter from app-level objects plus a ShareVideoView passed
 * to the builder. All fields are set once, in initialize.
 */
public final class DiscoverShareVideoComponentImpl implements DiscoverShareVideoComponent {
  private UserInfoProvider userInfoProvider;

  private DataManagerProvider dataManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<DiscoverShareVideoModel> model;

  private e9.a_2<ShareVideoView> activityModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private e9.a_2<DiscoverShareVideoPresenter> presenter;

  /**
   * Only reachable through DiscoverShareVideoComponentBuilder.build, which rejects a missing
   * appComponent or activityModule first.
   */
  private DiscoverShareVideoComponentImpl(DiscoverShareVideoComponentBuilder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new DiscoverShareVideoComponentBuilder();
  }

  /**
   * The raw e9.a_2 cast of model below is what this suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DiscoverShareVideoComponentBuilder builder) {

    this.userInfoProvider = new UserInfoProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model must be wired before the presenter, whose factory takes this field. If it ran
    // later, the presenter would receive null.
    this.model = b9.a_2.b(DiscoverShareVideoModelFactory.create(userInfoProvider, gsonProvider, applicationProvider));

    // The view goes through b9.c_2.a rather than b9.a_2.b, unlike the model and presenter.
    this.activityModuleProvider = b9.c_2.a(builder.activityModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

    // The argument order must match the factory's create signature. The cast drops the model
    // provider's generic type.
    this.presenter = b9.a_2.b(DiscoverShareVideoPresenterFactory.create((e9.a_2) model, activityModuleProvider, rxErrorHandlerProvider, applicationProvider, httpConfigProvider, dataManagerProvider));

  }

  /**
   * Unlike the other components, this one sets the presenter through the fragment base injector,
   * MyBaseFragment_MembersInjector, not the activity one.
   */
  private DiscoverShareVideoFragment injectFragment(DiscoverShareVideoFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(DiscoverShareVideoFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * appComponent and module must both be set before build. A later call to either setter
   * overwrites the earlier one.
   */
  private static final class DiscoverShareVideoComponentBuilder implements DiscoverShareVideoComponent.Builder {
    private h4.a_2 appComponent;

    private ShareVideoView activityModule;

    @Override
    public DiscoverShareVideoComponentBuilder appComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    @Override
    public DiscoverShareVideoComponentBuilder module(ShareVideoView activityModule) {
      this.activityModule = b9.d_2.a(activityModule);
      return this;
    }

    @Override
    public DiscoverShareVideoComponent build() {
      // If both values are missing, only the h4.a_2 error is raised, because it is checked first.
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }    if (activityModule == null) {
        throw new IllegalStateException(ShareVideoView.class.getCanonicalName() + " must be set");
      }    
      return new DiscoverShareVideoComponentImpl(this);
    }
  }

  /**
   * The provider keeps no value of its own and asks appComponent on each get. The message forbids
   * a null return from g.
   */
  private static class UserInfoProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 appComponent;

    UserInfoProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.i_2 get() {
      return b9.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 appComponent;

    DataManagerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 appComponent;

    GsonProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 appComponent;

    ApplicationProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b9.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 appComponent;

    RxErrorHandlerProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpConfigProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 appComponent;

    HttpConfigProvider(h4.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
