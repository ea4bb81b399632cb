/*
 * Replaces io.dcloud.feature.sdk.Interface.IUniMP (DCloud uni-app mini program SDK): a running mini
 * program. The stand-in host never runs one (see DCUniMPSDK), so nothing implements it here.
 */
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean closeUniMP();

    boolean sendUniMPEvent(String event, Object data);
}
