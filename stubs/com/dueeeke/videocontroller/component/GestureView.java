/*
 * Stand-in for DKVideoPlayer's GestureView (renderer library not served): the gesture hint layer; it reads no gestures and stays hidden.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;


public class GestureView extends StateComponentView {

    public GestureView(Context context) {
        super(context);
    }
}
