/*
 * Supplies a CounterModel by taking a ShopModel from the injected provider and handing it to the
 * held ShopModule's adapt. get() calls proxyProvideShop, which does the lookup, and then
 * provideShop, which rejects null; both static methods also accept an explicit module.
 */
package app.provider;

import app.contract.CounterModel;

import com.melridor.pos_cat.mvp.model.ShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopFactory implements Factory<CounterModel> {
	private final ShopModule module;
	private final Provider<ShopModel> modelProvider;
	
	public ShopFactory(ShopModule module, Provider<ShopModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static ShopFactory create(ShopModule module, Provider<ShopModel> modelProvider) {
		return new ShopFactory(module, modelProvider);
	}
	
	public static CounterModel proxyProvideShop(ShopModule instance, Provider<ShopModel> modelProvider) {
		return provideShop(instance, modelProvider.get());
	}
	
	public static CounterModel provideShop(ShopModule instance, ShopModel model) {
		// A null from adapt raises a NullPointerException with this message.
		CounterModel t = Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public CounterModel get() {
		return proxyProvideShop(this.module, this.modelProvider);
	}
}
