/*
 * Plays one audio clip at a time through a single shared static MediaPlayer that is created lazily
 * and then reused. playSound and playSoundRecycle each reset or create that player, set a path
 * string or AssetFileDescriptor as its source, prepare it synchronously and start it. The first
 * plays once on the music stream; the second loops on the voice-call stream. pause, resume, reset
 * and release then act on the same shared player, and release clears it so the next play call
 * builds a new one.
 */
package com.melridor.im.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MediaManager {

    public static MediaPlayer mPlayer;
    private static boolean isPause;

    public  static Object filepathstrings;
    public  static boolean isStart;

    /**
     * Creates a new player and uses reflection to attach a SubtitleController to it as the
     * subtitle anchor. The controller's private mHandler is set to a Handler bound to the calling
     * thread's Looper. If any step throws, the error is logged and the plain player is returned,
     * so callers still get an instance. This includes a calling thread with no Looper, where the
     * Handler constructor throws.
     */
    public static MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            Class<?> mediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider");

            Class<?> subitleControllerClass = Class.forName("android.media.SubtitleController");
            Class<?> anchorClass = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> listenerClass = Class.forName("android.media.SubtitleController$Listener");
            Constructor subtitleControllerConst = subitleControllerClass.getConstructor(new Class[]{Context.class, mediaTimeProviderClass, listenerClass});
            Object subitleInstance = subtitleControllerConst.newInstance(context, null, null);

            Field f = subitleControllerClass.getDeclaredField("mHandler");

            // Access is opened only around the write, and the finally block closes it again on
            // both paths.
            f.setAccessible(true);
            try {
                f.set(subitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                // If the field cannot be written, the player is returned without a subtitle
                // anchor.
                return mediaPlayer;
            } finally {
                f.setAccessible(false);
            }

            Method setsubtitleanchor = mediaPlayer.getClass().getMethod("setSubtitleAnchor", subitleControllerClass, anchorClass);
            setsubtitleanchor.invoke(mediaPlayer, subitleInstance, null);
        } catch (Exception e) {
            Log.d("mediaManager", "getMediaPlayer crash ,exception = " + e);
        }

        return mediaPlayer;
    }



    /**
     * Plays the source once on STREAM_MUSIC and records it in filepathstrings. The given listener
     * fires when playback ends.
     */
    public static void playSound(Context context,Object filepathstring, MediaPlayer.OnCompletionListener onCompletionListener) {

        if (mPlayer == null) {
            mPlayer = getMediaPlayer(context);
            // Returning false from the error listener makes MediaPlayer call the completion
            // listener next. The player has already been reset at that point, so it is idle for
            // the next play call.
            mPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {
                mPlayer.reset();
                return false;
            });
        } else {
            // A reused player must go back to the idle state before setDataSource is called again,
            // or that call throws IllegalStateException.
            mPlayer.reset();
        }

        try {
            filepathstrings= filepathstring;
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnCompletionListener(onCompletionListener);

            // If the source is neither a String nor an AssetFileDescriptor, no data source is set.
            // prepare then throws IllegalStateException, which is caught below.
            if (filepathstrings  instanceof String) {
                mPlayer.setDataSource((filepathstrings.toString()));
            }else   if (filepathstrings  instanceof AssetFileDescriptor) {
                AssetFileDescriptor  afd  = (AssetFileDescriptor) filepathstrings;
                mPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            }


            mPlayer.setVolume(90, 90);
            mPlayer.setLooping(false);
            // prepare is synchronous, so the calling thread blocks until the source is ready.
            mPlayer.prepare();
            mPlayer.start();

            isStart = true;

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as playSound, except it uses STREAM_VOICE_CALL and loops. The sound repeats until
     * pause, reset or release is called.
     */
    public static void playSoundRecycle(Context context, Object filepathstring, MediaPlayer.OnCompletionListener onCompletionListener) {

        if (mPlayer == null) {
            mPlayer = getMediaPlayer(context);
            mPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {
                mPlayer.reset();
                return false;
            });
        } else {
            mPlayer.reset();
        }
        try {
            filepathstrings= filepathstring;
            mPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            mPlayer.setOnCompletionListener(onCompletionListener);

            if (filepathstrings  instanceof String) {
                mPlayer.setDataSource((filepathstrings.toString()));
            }else   if (filepathstrings  instanceof AssetFileDescriptor) {
                AssetFileDescriptor afd = (AssetFileDescriptor) filepathstrings;
                mPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            }
            mPlayer.setVolume(90, 90);
            mPlayer.setLooping(true);
            mPlayer.prepare();
            mPlayer.start();

            isStart = true;

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * Reads the live playing state from the player, unlike the isStart field, which is only ever
     * set true.
     */
    public static boolean isStart() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * Pauses only while playing. isPause records this so that resume restarts only a player this
     * method paused.
     */
    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    /**
     * Acts only while playing. A paused or finished player is not reset here.
     */
    public static void reset() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlayer.reset();
        }
    }

    /**
     * Frees the player's native resources. Nulling the field makes the next play call create a
     * fresh player.
     */
    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


}
