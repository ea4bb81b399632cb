/*
 * Supplies a CodeNameModel by drawing a PersonSearchModel from the injected provider and passing
 * it through PersonSearchModule.bindPersonSearchModel, which returns it unchanged. get() runs
 * proxyProvidePersonSearch for the lookup and providePersonSearch for the null check, once per
 * call.
 */
package app.provider;

import app.contract.CodeNameModel;

import com.melridor.pos_cat.mvp.model.PersonSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonSearchFactory implements Factory<CodeNameModel> {
	private final PersonSearchModule module;
	private final Provider<PersonSearchModel> modelProvider;
	
	public PersonSearchFactory(PersonSearchModule module, Provider<PersonSearchModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}
	
	public static PersonSearchFactory create(PersonSearchModule module, Provider<PersonSearchModel> modelProvider) {
		return new PersonSearchFactory(module, modelProvider);
	}
	
	public static CodeNameModel proxyProvidePersonSearch(PersonSearchModule instance, Provider<PersonSearchModel> modelProvider) {
		// No model is kept between calls; each invocation asks the provider again.
		return providePersonSearch(instance, modelProvider.get());
	}
	
	public static CodeNameModel providePersonSearch(PersonSearchModule instance, PersonSearchModel model) {
		// Since the binding returns its argument, this check catches a null model from the
		// provider and throws a NullPointerException with this message.
		CodeNameModel t = Preconditions.checkNotNull(instance.bindPersonSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public CodeNameModel get() {
		return proxyProvidePersonSearch(this.module, this.modelProvider);
	}
}
