/*
 * Stand-in for DKVideoPlayer's CompleteView (renderer library not served): shown when the video has played to its end.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class CompleteView extends StateComponentView {

    public CompleteView(Context context) {
        super(context, VideoView.STATE_PLAYBACK_COMPLETED);
    }
}
