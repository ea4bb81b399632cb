/*
 * Stand-in for the Aliyun VOD player view (a renderer; the player SDK is not served): a plain
 * view that takes the STS source and keeps the play state the screen drives (start, pause,
 * destroy). It decodes and draws nothing.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.source.VidSts;

public class AliyunVodPlayerView extends FrameLayout {
    private VidSts source;
    private boolean playing;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVidSts(VidSts source) {
        this.source = source;
        this.playing = false;
    }

    public void start() {
        playing = source != null;
    }

    public void pause() {
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        source = null;
    }
}
