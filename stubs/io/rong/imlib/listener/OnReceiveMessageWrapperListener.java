/*
 * Replacement of RongCloud IM SDK's receive listener (not served): called for each message that
 * the relay (io.rong.imlib.RongIMClient) fetched for the connected user.
 */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {

    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
