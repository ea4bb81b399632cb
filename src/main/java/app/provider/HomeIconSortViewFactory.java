/*
 * Supplies the HomeIconSortView that the held HomeIconSortModule returns, querying the module on
 * every get() without caching. It takes the same module type as HomeIconSortFactory, which builds
 * the model side.
 */
package app.provider;

import app.contract.HomeIconSortView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getView()
 */
public final class HomeIconSortViewFactory implements Factory<HomeIconSortView> {
	private final HomeIconSortModule module;
	
	public HomeIconSortViewFactory(HomeIconSortModule module) {
		this.module = module;
	}
	
	public static HomeIconSortViewFactory create(HomeIconSortModule module) {
		return new HomeIconSortViewFactory(module);
	}
	
	public static HomeIconSortView proxyProvideView(HomeIconSortModule instance) {
		return provideView(instance);
	}
	
	public static HomeIconSortView provideView(HomeIconSortModule instance) {
		// A null view raises a NullPointerException with this message instead of being injected.
		HomeIconSortView t = Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public HomeIconSortView get() {
		return proxyProvideView(this.module);
	}
}
