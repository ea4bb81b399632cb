/*
 * Supplies a ShopTypeView by asking the held ShopModule for it on each get(), caching nothing, and
 * fails if the module returns null.
 */
package app.provider;

import app.contract.ShopTypeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getModule()
 */
public final class ShopViewFactory implements Factory<ShopTypeView> {

	private final ShopModule module;
	
	public ShopViewFactory(ShopModule module) {
		this.module = module;
	}
	
	public static ShopViewFactory create(ShopModule module) {
		return new ShopViewFactory(module);
	}
	
	public static ShopTypeView proxyProvideView(ShopModule instance) {
		return provideView(instance);
	}
	
	public static ShopTypeView provideView(ShopModule instance) {
		// checkNotNull throws a NullPointerException with this message when getModule yields null,
		// so no null view is injected.
		ShopTypeView t = Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public ShopTypeView get() {
		return proxyProvideView(this.module);
	}
}
