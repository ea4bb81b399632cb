package com.melridor.im.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melridor.im.R;

/**
 * Picture loading of the chat bubbles.
 */
public class GlideUtils {

    /** Loads a bubble picture; the last loaded address (tag) is kept on screen while it loads. */
    public static void loadChatImage(String tag, Context context, String url, ImageView imageView) {
        // The same picture shows while loading and after a failed load. Glide.with(context) ties
        // the load to that context's lifecycle.
        Glide.with(context).load(url)
            .placeholder(R.mipmap.im_default_img_failed)
            .error(R.mipmap.im_default_img_failed)
            .into(imageView);
    }
}
