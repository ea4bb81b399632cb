/*
 * Supplies a WorkAreaModelBinding by calling getView() on the held WorkAreaModule each time get()
 * runs, caching nothing and refusing a null result.
 */
package app.provider;

import app.contract.WorkAreaModelBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述      返回 this.module.getView()
 */
public final class WorkAreaViewFactory implements Factory<WorkAreaModelBinding> {
	private final WorkAreaModule module;
	
	public WorkAreaViewFactory(WorkAreaModule module) {
		this.module = module;
	}
	
	public static WorkAreaViewFactory create(WorkAreaModule module) {
		return new WorkAreaViewFactory(module);
	}
	
	public static WorkAreaModelBinding proxyProvideView(WorkAreaModule instance) {
		return provideView(instance);
	}
	
	public static WorkAreaModelBinding provideView(WorkAreaModule instance) {
		// checkNotNull throws a NullPointerException with this message when getView yields null,
		// so consumers never receive null.
		WorkAreaModelBinding t = Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public WorkAreaModelBinding get() {
		return proxyProvideView(this.module);
	}
}
