/*
 * Stand-in for DKVideoPlayer's gesture video controller (renderer library not served): a frame
 * that inflates the subclass's layout, holds the control components, and passes the player's
 * play and player states, the lock and the shown state on to them. No gestures are read.
 */
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public abstract class GestureVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    protected Activity mActivity;
    private final List<IControlComponent> components = new ArrayList<>();
    private boolean locked;
    private boolean showing;

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                mActivity = (Activity) c;
                break;
            }
        }
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void setEnableOrientation(boolean enableOrientation) {
        // the stand-in never turns the screen
    }

    public void addControlComponent(IControlComponent component) {
        components.add(component);
        addView(component.getView(), 0);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
    }

    public void setMediaPlayer(VideoView player) {
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent c : components) {
            c.attach(mControlWrapper);
        }
        if (this instanceof IControlComponent) {
            ((IControlComponent) this).attach(mControlWrapper);
        }
    }

    /** Called by the player. */
    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    /** Called by the player. */
    public void setPlayerState(int playerState) {
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        for (IControlComponent c : components) {
            c.onPlayStateChanged(playState);
        }
    }

    protected void onPlayerStateChanged(int playerState) {
        for (IControlComponent c : components) {
            c.onPlayerStateChanged(playerState);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    void setLocked(boolean locked) {
        this.locked = locked;
        for (IControlComponent c : components) {
            c.onLockStateChanged(locked);
        }
        if (this instanceof IControlComponent) {
            ((IControlComponent) this).onLockStateChanged(locked);
        }
    }

    public void show() {
        showing = true;
        for (IControlComponent c : components) {
            // Components get a null Animation and no hide timer starts, so the controls stay
            // shown; the library fades them in and hides them again after a delay.
            c.onVisibilityChanged(true, null);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    protected boolean stopFullScreen() {
        mControlWrapper.toggleFullScreenByVideoSize(mActivity);
        return true;
    }

    public boolean onBackPressed() {
        return false;
    }

    protected boolean hasCutout() {
        return false;
    }

    protected int getCutoutHeight() {
        return 0;
    }
}
