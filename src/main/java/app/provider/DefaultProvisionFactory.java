package app.provider;

import app.contract.IMachineSearchResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IMachineSearchResultView by reading getView() from the presenter passed in at
 * construction.
 */
public final class DefaultProvisionFactory implements Factory<IMachineSearchResultView> {
	private final MachineSearchResultSingleModule module;

	public DefaultProvisionFactory(MachineSearchResultSingleModule module) {this.module = module;}

	public static DefaultProvisionFactory create(MachineSearchResultSingleModule module) {
		return new DefaultProvisionFactory(module);
	}

	public static IMachineSearchResultView proxyProvideDefault(MachineSearchResultSingleModule instance) {

		return provideDefault(instance);
	}

	public static IMachineSearchResultView provideDefault(MachineSearchResultSingleModule instance) {

		// getView() must be non-null when injection runs, or this throws NullPointerException.
		return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public IMachineSearchResultView get() {
		return proxyProvideDefault(this.module);
	}
}
