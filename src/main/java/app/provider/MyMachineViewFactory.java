/*
 * Supplies a MachineView2 taken fresh from the held MyMachineModule on every get(), refusing a
 * null result.
 */
package app.provider;

import app.contract.MachineView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getModule()
 */
public final class MyMachineViewFactory implements Factory<MachineView2> {
	private final MyMachineModule module;
	
	public MyMachineViewFactory(MyMachineModule module) {
		this.module = module;
	}
	
	public static MyMachineViewFactory create(MyMachineModule module) {
		return new MyMachineViewFactory(module);
	}
	
	public static MachineView2 proxyProvideView(MyMachineModule instance) {
		return provideView(instance);
	}
	
	public static MachineView2 provideView(MyMachineModule instance) {
		// A null from getModule causes a NullPointerException with this message rather than
		// injecting null into a consumer.
		MachineView2 t = Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public MachineView2 get() {
		return proxyProvideView(this.module);
	}
}
