/*
 * Stand-in for DKVideoPlayer's PrepareView (renderer library not served): the cover (R.id.thumb) shown before playing.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.ImageView;

import com.melridor.pos_cat.R;
import com.dueeeke.videoplayer.player.VideoView;

public class PrepareView extends StateComponentView {

    public PrepareView(Context context) {
        super(context, VideoView.STATE_IDLE, VideoView.STATE_PREPARING);
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
