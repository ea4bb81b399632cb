/*
 * A Dagger Factory that hands out the IMachineSearchResultView stored in a
 * MachineSearchResultSingleModule. It reads module.getView() on every get() call and keeps no
 * cached copy, so it always reflects the module's current field.
 */
package app.provider;

import app.contract.IMachineSearchResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IMachineSearchResultView by reading getView() from the presenter passed in at
 * construction.
 */
public final class MachineSearchResultSingleViewFactory implements Factory<IMachineSearchResultView> {
	private final MachineSearchResultSingleModule module;

	public MachineSearchResultSingleViewFactory(MachineSearchResultSingleModule module) {this.module = module;}

	public static MachineSearchResultSingleViewFactory create(MachineSearchResultSingleModule module) {
		return new MachineSearchResultSingleViewFactory(module);
	}

	/**
	 * This static entry point delegates to provideDefault, so code that has only a module and no
	 * factory instance still gets the same null check.
	 */
	public static IMachineSearchResultView proxyProvideDefault(MachineSearchResultSingleModule instance) {

		return provideDefault(instance);
	}

	public static IMachineSearchResultView provideDefault(MachineSearchResultSingleModule instance) {

		// getView() must be non-null when injection runs, or this throws NullPointerException.
		return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public IMachineSearchResultView get() {
		// Every request takes the static path below; the view is never held by the factory itself.
		return proxyProvideDefault(this.module);
	}
}
