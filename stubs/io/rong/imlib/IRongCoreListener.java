/*
 * Replacement of RongCloud IM SDK's io.rong.imlib.IRongCoreListener (not served): the connection
 * status callback that the relay calls when its state changes.
 */
package io.rong.imlib;

public interface IRongCoreListener {

    interface ConnectionStatusListener {
        void onChanged(RongIMClient.ConnectionStatus status);
    }
}
