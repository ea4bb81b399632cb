/*
 * Stand-in for DKVideoPlayer's TitleView (renderer library not served): the title bar, shown while playing or paused.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class TitleView extends StateComponentView {

    public TitleView(Context context) {
        super(context, VideoView.STATE_PLAYING, VideoView.STATE_PAUSED);
    }
}
