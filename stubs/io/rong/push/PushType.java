/*
 * Replacement of RongCloud push's io.rong.push.PushType (not served): which push channel a
 * notification came through. Push is a device service: nothing arrives here.
 */
package io.rong.push;

public enum PushType {
    /**
     * Only RONG here; the SDK also lists vendor channels.
     */
    RONG
}
