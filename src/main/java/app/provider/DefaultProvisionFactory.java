package app.provider;

import app.contract.IMachineSearchResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IMachineSearchResultView by reading getView() from the presenter passed in at
 * construction.
 */
public final class DefaultProvisionFactory implements Factory<IMachineSearchResultView> {
	private final MachineSearchResultSinglePresenter2 module;

	public DefaultProvisionFactory(MachineSearchResultSinglePresenter2 module) {this.module = module;}

	public static DefaultProvisionFactory create(MachineSearchResultSinglePresenter2 module) {
		return new DefaultProvisionFactory(module);
	}

	public static IMachineSearchResultView proxyProvideDefault(MachineSearchResultSinglePresenter2 instance) {

		return provideDefault(instance);
	}

	public static IMachineSearchResultView provideDefault(MachineSearchResultSinglePresenter2 instance) {

		// getView() must be non-null when injection runs, or this throws NullPointerException.
		return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public IMachineSearchResultView get() {
		return proxyProvideDefault(this.module);
	}
}
