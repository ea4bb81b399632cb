/*
 * Supplies a PerformancePartnerView from the held PerformancePartnerModule's getModule(), asking
 * the module again on each get() and caching nothing. The static create, proxy and provide methods
 * allow the same lookup without a factory instance.
 */
package app.provider;

import contract.PerformancePartnerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformancePartnerViewFactory implements Factory<PerformancePartnerView> {
	private final PerformancePartnerModule module;
	
	public PerformancePartnerViewFactory(PerformancePartnerModule module) {
		this.module = module;
	}
	
	public static PerformancePartnerViewFactory create(PerformancePartnerModule module) {
		return new PerformancePartnerViewFactory(module);
	}
	
	public static PerformancePartnerView proxyProvideView(PerformancePartnerModule instance) {
		return provideView(instance);
	}
	
	public static PerformancePartnerView provideView(PerformancePartnerModule instance) {
		// A null result makes checkNotNull throw a NullPointerException with this message.
		PerformancePartnerView t = Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public PerformancePartnerView get() {
		return proxyProvideView(this.module);
	}
}
