/*
 * Forwards an incoming message and its offline flag to the chat activity.
 */
package com.melridor.im

import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile

internal fun ServiceChatActivity.receiveMessage(message: Message, profile: ReceivedProfile) {
  receiveRYMessage(message, profile.isOffline)
}
