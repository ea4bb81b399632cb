/*
 * Replacement of Agora RTC's io.agora.rtc.RtcEngine (voice calls are a device; Agora is not
 * served): plain stand-in. Joining a channel reports the connection as connecting (1) and then
 * connected (3); leaving reports it disconnected (1 -> 1, reason 5: left). No audio flows and no
 * remote user ever joins, so the call stays waiting for the agent.
 */
package io.agora.rtc;

import android.content.Context;

public class RtcEngine {

    static final int STATE_DISCONNECTED = 1;
    static final int STATE_CONNECTING = 2;
    static final int STATE_CONNECTED = 3;
    static final int REASON_JOIN_SUCCESS = 1;
    static final int REASON_LEAVE_CHANNEL = 5;

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private boolean muted;
    private boolean speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        if (handler != null) {
            // Both states reach the handler at once, on the caller's thread, before this returns;
            // the Agora SDK reports them later, on its own thread.
            handler.onConnectionStateChanged(STATE_CONNECTING, 0);
            handler.onConnectionStateChanged(STATE_CONNECTED, REASON_JOIN_SUCCESS);
        }
        return 0;
    }

    public int leaveChannel() {
        if (handler != null) {
            handler.onConnectionStateChanged(STATE_DISCONNECTED, REASON_LEAVE_CHANNEL);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        this.muted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        this.speakerphone = enabled;
        return 0;
    }
}
