package app.provider;

import app.contract.HomeIconSortView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getView()
 */
public final class HomeIconSortViewFactory implements Factory<HomeIconSortView> {
	/**
	 * Presenter whose getView() is read each time get() is called.
	 */
	private final HomeIconSortPresenter2 module;
	
	public HomeIconSortViewFactory(HomeIconSortPresenter2 module) {
		this.module = module;
	}
	
	public static HomeIconSortViewFactory create(HomeIconSortPresenter2 module) {
		return new HomeIconSortViewFactory(module);
	}
	
	public static HomeIconSortView proxyProvideView(HomeIconSortPresenter2 instance) {
		return provideView(instance);
	}
	
	public static HomeIconSortView provideView(HomeIconSortPresenter2 instance) {
		// Throws NullPointerException if the presenter has no view when injection runs.
		HomeIconSortView t = Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public HomeIconSortView get() {
		return proxyProvideView(this.module);
	}
}
