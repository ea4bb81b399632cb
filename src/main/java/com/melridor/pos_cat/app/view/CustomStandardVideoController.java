/*
 * A player controller view, built on the library's GestureVideoController, that inflates player_ui
 * and drives its lock button, loading spinner, large start button and play button. The player
 * reports play states, screen modes, control visibility and lock changes through the overridden
 * callbacks, and each callback shows, hides or selects those views. Taps on the buttons go back to
 * the player through mControlWrapper. The views are looked up in initView and then used without
 * null checks, so every callback assumes initView has already run. Progress updates are ignored,
 * and the lock button is only made visible in full screen.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.melridor.pos_cat.R;

import com.blankj.utilcode.util.LogUtils;

public class CustomStandardVideoController extends GestureVideoController implements View.OnClickListener , IControlComponent {

    /**
     * Lock toggle. Its selected state mirrors the lock, and it is shown only in full screen.
     */
    protected ImageView lockView;

    /**
     * Spinner. It is visible while preparing or buffering and hidden in every other handled play
     * state.
     */
    protected ProgressBar loadingView;

    /**
     * Large start button. It is visible when idle or paused and hidden once playback is preparing
     * or running.
     */
    private ImageView startPlayButton;

    /**
     * Play/pause button. Its selected state is set true on STATE_PLAYING and false on
     * STATE_PAUSED.
     */
    private ImageView playButton;


    /**
     * Chains to the three-argument constructor with no attributes and no default style.
     */
    public CustomStandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public CustomStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain views with ids lock, loading, start_play and iv_play. initView
        // looks up all four and calls methods on them without null checks.
        return R.layout.player_ui;
    }

    @Override
    protected void initView() {
        // The base setup runs before these views are wired. Each of the three buttons sends its
        // clicks to onClick.
        super.initView();
        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);
        loadingView = findViewById(R.id.loading);
        startPlayButton = findViewById(R.id.start_play);
        startPlayButton.setOnClickListener(this);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // While the player is locked, Back is consumed: the controls are shown and a toast gives
        // the lock tip, and nothing else happens until the player is unlocked.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        // In full screen, Back leaves full screen and returns whatever stopFullScreen reports
        // instead of passing the event on.
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }

        return super.onBackPressed();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Stores the wrapper in the inherited field that every click handler and state check here
        // reads.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        // The controller itself serves as the control component's view.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The lock button follows the controls' visibility only in full screen. In normal mode
        // this callback leaves it as it is.
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                // The GONE check keeps the show animation from replaying when the button is
                // already visible.
                if (lockView.getVisibility() == GONE) {
                    lockView.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockView.startAnimation(anim);
                    }
                }
            } else {
                lockView.setVisibility(GONE);
                if (anim != null) {
                    lockView.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The base handling runs before this layout's views are adjusted.
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                LogUtils.d("STATE_IDLE");
                // Going idle clears the lock selection and brings the start button back, so
                // playback can be started again.
                lockView.setSelected(false);
                loadingView.setVisibility(GONE);
                startPlayButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                LogUtils.d("STATE_PLAYING");
                loadingView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                playButton.setSelected(true);
                break;
            case VideoView.STATE_PAUSED:
                LogUtils.d("STATE_PAUSED");
                loadingView.setVisibility(GONE);
                playButton.setSelected(false);
                playButton.setVisibility(VISIBLE);
                // Pause shows both the play button and the large start button. Either one resumes
                // playback through togglePlay.
                startPlayButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                LogUtils.d("STATE_PREPARING");
                loadingView.setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARED:
                LogUtils.d("STATE_PREPARED");
                loadingView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                break;
            case VideoView.STATE_ERROR:
                LogUtils.d("STATE_ERROR");
                loadingView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                break;
            case VideoView.STATE_BUFFERING:
                LogUtils.d("STATE_BUFFERING");
                loadingView.setVisibility(VISIBLE);
                startPlayButton.setVisibility(GONE);
                break;
            case VideoView.STATE_BUFFERED:
                LogUtils.d("STATE_BUFFERED");
                loadingView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                break;
            // Unlike idle or paused, completion leaves the start button hidden. It also hides the
            // lock button and deselects it.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                LogUtils.d("STATE_PLAYBACK_COMPLETED");
                loadingView.setVisibility(GONE);
                lockView.setVisibility(GONE);
                startPlayButton.setVisibility(GONE);
                lockView.setSelected(false);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.PLAYER_FULL_SCREEN:
                LogUtils.d("PLAYER_FULL_SCREEN");
                // On entering full screen, the lock button matches whether the controls are
                // currently showing.
                if (isShowing()) {
                    lockView.setVisibility(VISIBLE);
                } else {
                    lockView.setVisibility(GONE);
                }
                break;
            case VideoView.PLAYER_NORMAL:
                LogUtils.d("PLAYER_NORMAL");
                // Returning to normal mode resets the controller to fill its parent in both
                // directions and hides the lock button.
                setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                lockView.setVisibility(GONE);
                break;
        }

        // With a display cutout, the lock button's horizontal margins depend on the requested
        // orientation. Portrait and reverse landscape get 24 dp on each side, and landscape gets
        // 24 dp plus the cutout height. For example, with 24 dp = 48 px and a cutout of 80 px,
        // landscape margins are 128 px on each side. Any other orientation leaves the margins as
        // they were.
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int dp24 = PlayerUtils.dp2px(getContext(), 24);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // The cast requires the lock button's parent in player_ui to give it
                // FrameLayout.LayoutParams.
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) lockView.getLayoutParams();
                lblp.setMargins(dp24, 0, dp24, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) lockView.getLayoutParams();
                lblp.setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) lockView.getLayoutParams();
                lblp.setMargins(dp24, 0, dp24, 0);
            }
        }

    }

    /**
     * 更新进度，此控制器不显示进度
     */
    @Override
    public void setProgress(int duration, int position) {

    }

    public void switchFullScreen(){
        // Full screen is toggled according to the video's size, using the inherited activity
        // reference.
        mControlWrapper.toggleFullScreenByVideoSize(mActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The small play button and the large start button both call togglePlay, so either one
        // plays or pauses.
        if (id == R.id.iv_play) {
            mControlWrapper.togglePlay();
        } else if (id == R.id.lock) {
            mControlWrapper.toggleLockState();
        } else if (id == R.id.start_play) {
            mControlWrapper.togglePlay();
        }
    }

    /**
     * 锁定状态改变
     *
     * @param isLocked 是否锁定屏幕
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        // The lock button's selected state follows the lock, and a toast announces each change.
        if (isLocked) {
            lockView.setSelected(true);
            Toast.makeText(getContext(), R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        } else {
            lockView.setSelected(false);
            Toast.makeText(getContext(), R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
        }
    }
}
