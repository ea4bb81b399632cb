/*
 * Shared part of the DKVideoPlayer control component stand-ins (renderer library not served):
 * a frame that is shown in the play states given to it and hidden in the others.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

abstract class StateComponentView extends FrameLayout implements IControlComponent {
    protected ControlWrapper controlWrapper;
    private final int[] shownStates;

    StateComponentView(Context context, int... shownStates) {
        super(context);
        this.shownStates = shownStates;
        setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        boolean shown = false;
        for (int s : shownStates) {
            shown |= s == playState;
        }
        setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
