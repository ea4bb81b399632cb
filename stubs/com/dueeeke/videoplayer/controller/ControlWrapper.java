/*
 * Stand-in for DKVideoPlayer's control wrapper (renderer library not served): what control
 * components may ask of the player and its controller.
 */
package com.dueeeke.videoplayer.controller;

import android.app.Activity;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView player;
    private final GestureVideoController controller;

    public ControlWrapper(VideoView player, GestureVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    /** Enters full screen, or leaves it when already there. */
    public void toggleFullScreenByVideoSize(Activity activity) {
        if (player.isFullScreen()) {
            player.stopFullScreen();
        } else {
            player.startFullScreen();
        }
    }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void toggleLockState() {
        controller.setLocked(!controller.isLocked());
    }
}
