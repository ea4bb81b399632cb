/*
 * Provides a MachineTransactionContract built from a MachineTransactionModel: the injected
 * provider supplies the model and the module's asModel converts it. get() passes its stored module
 * and provider to proxyProvideMachineTransaction, which fetches the model and calls
 * provideMachineTransaction for the null-checked conversion.
 */
package app.provider;

import app.contract.MachineTransactionContract;

import com.melridor.pos_cat.mvp.model.MachineTransactionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineTransactionFactory implements Factory<MachineTransactionContract> {
	private final MachineTransactionModule module;
	private final Provider<MachineTransactionModel> modelProvider;
	
	public MachineTransactionFactory(MachineTransactionModule module, Provider<MachineTransactionModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static MachineTransactionFactory create(MachineTransactionModule module, Provider<MachineTransactionModel> modelProvider) {
		return new MachineTransactionFactory(module, modelProvider);
	}
	
	public static MachineTransactionContract proxyProvideMachineTransaction(MachineTransactionModule instance, Provider<MachineTransactionModel> modelProvider) {
		// Fetches a model from the provider on every call; the result is not stored.
		return provideMachineTransaction(instance, modelProvider.get());
	}
	
	public static MachineTransactionContract provideMachineTransaction(MachineTransactionModule instance, MachineTransactionModel model) {
		// A null from asModel becomes a NullPointerException with this message, so no null
		// contract is handed out.
		MachineTransactionContract t = Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public MachineTransactionContract get() {
		return proxyProvideMachineTransaction(this.module, this.modelProvider);
	}
}
