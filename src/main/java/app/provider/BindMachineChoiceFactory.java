/*
 * Supplies a SearchModel2 on demand by taking a BindMachineChoiceModel from the injected provider
 * and passing it through the module's bindBindMachineChoiceModel. get() delegates to
 * proxyProvideBindMachineChoice, which pulls one model and hands it to provideBindMachineChoice,
 * where a null result fails fast.
 */
package app.provider;

import app.contract.SearchModel2;

import com.melridor.pos_cat.mvp.model.BindMachineChoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindMachineChoiceFactory implements Factory<SearchModel2> {
	private final BindMachineChoiceModule module;
	private final Provider<BindMachineChoiceModel> modelProvider;
	
	public BindMachineChoiceFactory(BindMachineChoiceModule module, Provider<BindMachineChoiceModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static BindMachineChoiceFactory create(BindMachineChoiceModule module, Provider<BindMachineChoiceModel> modelProvider) {
		return new BindMachineChoiceFactory(module, modelProvider);
	}
	
	/**
	 * Calls modelProvider.get() once per invocation, so each get() on this factory receives
	 * whatever instance the provider yields at that moment; nothing is cached here.
	 */
	public static SearchModel2 proxyProvideBindMachineChoice(BindMachineChoiceModule instance, Provider<BindMachineChoiceModel> modelProvider) {
		return provideBindMachineChoice(instance, modelProvider.get());
	}
	
	public static SearchModel2 provideBindMachineChoice(BindMachineChoiceModule instance, BindMachineChoiceModel model) {
		// checkNotNull throws a NullPointerException carrying this message if the module returns
		// null, so callers never see a null SearchModel2.
		SearchModel2 t = Preconditions.checkNotNull(instance.bindBindMachineChoiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public SearchModel2 get() {
		return proxyProvideBindMachineChoice(this.module, this.modelProvider);
	}
}
