/*
 * Supplies a MachineDisplacePageTwoContract by pulling a MachineDisplacePageTwoModel from the
 * injected provider and passing it to the module's asModel. Control flows from get() to
 * proxyProvideMachineDisplacePageTwo, which performs the provider lookup, and then to
 * provideMachineDisplacePageTwo, which applies the null check. The view side of the same module
 * type is served by MachineDisplacePageTwoViewFactory.
 */
package app.provider;

import app.contract.MachineDisplacePageTwoContract;

import com.melridor.pos_cat.mvp.model.MachineDisplacePageTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineDisplacePageTwoFactory implements Factory<MachineDisplacePageTwoContract> {
	private final MachineDisplacePageTwoModule module;
	private final Provider<MachineDisplacePageTwoModel> modelProvider;
	
	public MachineDisplacePageTwoFactory(MachineDisplacePageTwoModule module, Provider<MachineDisplacePageTwoModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static MachineDisplacePageTwoFactory create(MachineDisplacePageTwoModule module, Provider<MachineDisplacePageTwoModel> modelProvider) {
		return new MachineDisplacePageTwoFactory(module, modelProvider);
	}
	
	public static MachineDisplacePageTwoContract proxyProvideMachineDisplacePageTwo(MachineDisplacePageTwoModule instance, Provider<MachineDisplacePageTwoModel> modelProvider) {
		// modelProvider.get() runs on each call, so the factory holds no model of its own.
		return provideMachineDisplacePageTwo(instance, modelProvider.get());
	}
	
	public static MachineDisplacePageTwoContract provideMachineDisplacePageTwo(MachineDisplacePageTwoModule instance, MachineDisplacePageTwoModel model) {
		// If asModel returns null, checkNotNull throws a NullPointerException with this message.
		MachineDisplacePageTwoContract t = Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public MachineDisplacePageTwoContract get() {
		return proxyProvideMachineDisplacePageTwo(this.module, this.modelProvider);
	}
}
