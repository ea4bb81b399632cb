/*
 * Replacement of Agora RTC's io.agora.rtc.IRtcEngineEventHandler (voice calls are a device; Agora
 * is not served): the call events that RtcEngine reports.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
