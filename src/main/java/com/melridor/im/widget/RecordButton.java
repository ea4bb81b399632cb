/*
 * A press-and-hold button that records from the microphone into an AMR_NB file in a folder on
 * external storage. ACTION_DOWN starts the recorder and changes the label. ACTION_UP or
 * ACTION_CANCEL restores the label and stops recording. The listener is told the path and whole
 * seconds only on a real release, and only for clips of at least one second. The recorder, path
 * and start time are shared between the press and release handlers.
 */
package com.melridor.im.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

/**
 * Hold-to-talk button: pressing starts recording a voice clip (AMR) with the microphone,
 * releasing stops it and hands the file and its length in seconds to the listener (clips under a
 * second are dropped).
 */
public class RecordButton extends AppCompatButton {

    public interface OnFinishedRecordListener {
        /**
         * time is the elapsed press duration in whole seconds, rounded down.
         */
        void onFinishedRecord(String audioPath, int time);
    }

    private OnFinishedRecordListener listener;
    /**
     * This is non-null only while a recording is active; it is reset to null after release or
     * after a failed start.
     */
    private MediaRecorder recorder;
    /**
     * This is set to null when starting fails, which later blocks the listener call.
     */
    private String path;
    /**
     * This is the press time in milliseconds, used to work out the clip length on release.
     */
    private long start;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                // The label shown while the button is held down.
                setText("松开 结束");
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture also stops recording, but it passes false so nothing is sent.
            case MotionEvent.ACTION_CANCEL:
                // The resting label is restored before the recorder is stopped.
                setText("按住 说话");
                finishRecording(event.getAction() == MotionEvent.ACTION_UP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording() {
        File dir = new File(Environment.getExternalStorageDirectory(), "im_voice_recording");
        dir.mkdirs();
        path = new File(dir, "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
        // The start time is recorded before setup, so a duration is computed even if the recorder
        // fails to start.
        start = System.currentTimeMillis();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder requires this order: source, then format, then encoder, then output
            // file, then prepare, then start. Changing the order makes it throw.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On any setup failure both fields are cleared, so finishRecording skips stop and the
            // listener is not called.
            recorder = null;
            path = null;
        }
    }

    private void finishRecording(boolean send) {
        // Integer division rounds down: 999 ms gives 0 (dropped), 1999 ms gives 1, and 2500 ms
        // gives 2.
        int seconds = (int) ((System.currentTimeMillis() - start) / 1000);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // too short to hold any sound
            }
            // The recorder is released even when stop threw, so the native recorder is always
            // freed.
            recorder.release();
            recorder = null;
        }
        // All four conditions must hold: a real release, a started file, at least one second, and
        // a listener. Otherwise the clip is not reported.
        if (send && path != null && seconds >= 1 && listener != null) {
            listener.onFinishedRecord(path, seconds);
        }
    }
}
