// Replaces MVPArms' com.jess.arms.integration.IRepositoryManager (not served): where models get
// their Retrofit service interfaces.
package com.jess.arms.integration;

public interface IRepositoryManager {
    /** The Retrofit implementation of the given service interface, made once and kept. */
    <T> T obtainRetrofitService(Class<T> service);
}
