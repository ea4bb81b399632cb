/*
 * Supplies a MachineDisplacePageTwoRepository from the held MachineDisplacePageTwoModule, the same
 * module type that MachineDisplacePageTwoFactory uses for the model. Each get() queries the module
 * anew, and nothing is cached.
 */
package app.provider;

import app.contract.MachineDisplacePageTwoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getView()
 */
public final class MachineDisplacePageTwoViewFactory implements Factory<MachineDisplacePageTwoRepository> {
	private final MachineDisplacePageTwoModule module;
	
	public MachineDisplacePageTwoViewFactory(MachineDisplacePageTwoModule module) {
		this.module = module;
	}
	
	public static MachineDisplacePageTwoViewFactory create(MachineDisplacePageTwoModule module) {
		return new MachineDisplacePageTwoViewFactory(module);
	}
	
	public static MachineDisplacePageTwoRepository proxyProvideView(MachineDisplacePageTwoModule instance) {
		return provideView(instance);
	}
	
	public static MachineDisplacePageTwoRepository provideView(MachineDisplacePageTwoModule instance) {
		// A null view stops here with a NullPointerException carrying this message, so consumers
		// never receive null.
		MachineDisplacePageTwoRepository t = Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public MachineDisplacePageTwoRepository get() {
		return proxyProvideView(this.module);
	}
}
