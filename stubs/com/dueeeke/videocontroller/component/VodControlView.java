/*
 * Stand-in for DKVideoPlayer's VodControlView (renderer library not served): the bottom bar with the full-screen button (R.id.fullscreen), shown while playing or paused.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.ImageView;

import com.melridor.pos_cat.R;
import com.dueeeke.videoplayer.player.VideoView;

public class VodControlView extends StateComponentView {

    public VodControlView(Context context) {
        super(context, VideoView.STATE_PLAYING, VideoView.STATE_PAUSED);
        ImageView fullscreen = new ImageView(context);
        fullscreen.setId(R.id.fullscreen);
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
