/*
 * Supplies the PartnerChartView stored in the held PartnerDetailModule, reading it through
 * getDelegate on every get() without caching.
 */
package app.provider;

import app.contract.PartnerChartView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerDetailViewFactory implements Factory<PartnerChartView> {

	private final PartnerDetailModule module;
	
	public PartnerDetailViewFactory(PartnerDetailModule module) {
		this.module = module;
	}
	
	public static PartnerDetailViewFactory create(PartnerDetailModule module) {
		return new PartnerDetailViewFactory(module);
	}
	
	public static PartnerChartView proxyProvideView(PartnerDetailModule instance) {
		return provideView(instance);
	}
	
	public static PartnerChartView provideView(PartnerDetailModule instance) {
		// Because the module stores whatever its constructor received, a null view passed there
		// surfaces here as a NullPointerException with this message.
		PartnerChartView t = Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
		return t;
	}
	
	@Override
	public PartnerChartView get() {
		return proxyProvideView(this.module);
	}
}
