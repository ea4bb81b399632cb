/*
 * Supplies an IGTAddMerchantSignModel by taking a GTAddMerchantSignModel from the injected
 * provider and passing it to the module's bindGTAddMerchantSignModel. The static create, proxy and
 * provide methods let callers build the value without an instance, and get() simply chains them
 * with the stored module and provider.
 */
package app.provider;

import contract.IGTAddMerchantSignModel;

import com.melridor.pos_cat.mvp.model.GTAddMerchantSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GTAddMerchantSignFactory implements Factory<IGTAddMerchantSignModel> {
	private final GTAddMerchantSignModule module;
	private final Provider<GTAddMerchantSignModel> modelProvider;
	
	public GTAddMerchantSignFactory(GTAddMerchantSignModule module, Provider<GTAddMerchantSignModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static GTAddMerchantSignFactory create(GTAddMerchantSignModule module, Provider<GTAddMerchantSignModel> modelProvider) {
		return new GTAddMerchantSignFactory(module, modelProvider);
	}
	
	public static IGTAddMerchantSignModel proxyProvideGTAddMerchantSign(GTAddMerchantSignModule instance, Provider<GTAddMerchantSignModel> modelProvider) {
		// One provider lookup happens per call, and the factory keeps no reference to the model it
		// obtained.
		return provideGTAddMerchantSign(instance, modelProvider.get());
	}
	
	public static IGTAddMerchantSignModel provideGTAddMerchantSign(GTAddMerchantSignModule instance, GTAddMerchantSignModel model) {
		// checkNotNull converts a null binding into a NullPointerException with this message.
		IGTAddMerchantSignModel t = Preconditions.checkNotNull(instance.bindGTAddMerchantSignModel(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public IGTAddMerchantSignModel get() {
		return proxyProvideGTAddMerchantSign(this.module, this.modelProvider);
	}
}
