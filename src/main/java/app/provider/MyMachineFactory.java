/*
 * Supplies a FilterModel by taking a MyMachineModel from the injected provider and passing it to
 * the module's adapt. Each get() runs the static proxy and provide methods with the stored module
 * and provider, so the lookup and the null check repeat on every call.
 */
package app.provider;

import app.contract.FilterModel;

import com.melridor.pos_cat.mvp.model.MyMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyMachineFactory implements Factory<FilterModel> {
	private final MyMachineModule module;
	private final Provider<MyMachineModel> modelProvider;
	
	public MyMachineFactory(MyMachineModule module, Provider<MyMachineModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static MyMachineFactory create(MyMachineModule module, Provider<MyMachineModel> modelProvider) {
		return new MyMachineFactory(module, modelProvider);
	}
	
	public static FilterModel proxyProvideMyMachine(MyMachineModule instance, Provider<MyMachineModel> modelProvider) {
		return provideMyMachine(instance, modelProvider.get());
	}
	
	public static FilterModel provideMyMachine(MyMachineModule instance, MyMachineModel model) {
		// checkNotNull throws a NullPointerException with this message if adapt yields null.
		FilterModel t = Preconditions.checkNotNull(instance.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public FilterModel get() {
		return proxyProvideMyMachine(this.module, this.modelProvider);
	}
}
