/*
 * Supplies a MachineView to the Dagger graph from an AddMerchantSignModule. get() goes through
 * proxyProvideBase to provideBase, which calls getModule() on the module and rejects a null
 * result. Static callers and the factory therefore share one null check.
 */
package app.provider;

import app.contract.MachineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getModule()
 */
public final class AddMerchantSignViewFactory implements Factory<MachineView> {
	/**
	 * The module is held for the factory's lifetime and read again on each get().
	 */
	private final AddMerchantSignModule module;
	
	public AddMerchantSignViewFactory(AddMerchantSignModule module) {
		this.module = module;
	}
	
	public static AddMerchantSignViewFactory create(AddMerchantSignModule module) {
		return new AddMerchantSignViewFactory(module);
	}
	
	/**
	 * Static entry that needs no factory instance; it only forwards to provideBase and adds
	 * nothing of its own.
	 */
	public static MachineView proxyProvideBase(AddMerchantSignModule instance) {
		return provideBase(instance);
	}
	
	public static MachineView provideBase(AddMerchantSignModule instance) {
		// getModule() must return non-null, or this throws NullPointerException.
		MachineView t = Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public MachineView get() {
		// Reads the module afresh each call; no value is cached here.
		return proxyProvideBase(this.module);
	}
}
