/*
 * Stand-in for DKVideoPlayer's ErrorView (renderer library not served): shown when the video cannot be played.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends StateComponentView {

    public ErrorView(Context context) {
        super(context, VideoView.STATE_ERROR);
    }
}
