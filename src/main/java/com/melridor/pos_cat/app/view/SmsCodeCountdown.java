/*
 * Runs a resend countdown for an SMS verification code on one view. A Config from newConfig()
 * holds the view, the number of seconds and the finish text, and attach() stores it on the
 * instance that created it. start() then runs an RxJava interval that ticks once a second on the
 * main thread: each tick disables the view and shows the seconds left, completion re-enables it
 * through resetButton(), and an error goes to fail(). cancel() stops the interval silently and
 * clears config, started and listener, so attach() must run again before the next start().
 */
package com.melridor.pos_cat.app.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <p>描述：一些短信验证码 倒计时操作 </p>
 */
@SuppressLint("SetTextI18n")
public class SmsCodeCountdown {
    /**
     * Shared instance: getInstance() creates it lazily, and newInstance() replaces it, after which
     * getInstance() returns the new one.
     */
    private static volatile SmsCodeCountdown instance;
    /**
     * Set by start() and cleared only by fail() and cancel(), so it stays true after a countdown
     * finishes normally and ensureCodeSent() keeps returning false.
     */
    private boolean started;
    private Disposable disposable;
    private Config config;
    private CountdownListener listener;

    private SmsCodeCountdown() {}

    /**
     * Both the Button and the TextView branch re-enable the view and use config.text when it is
     * set, falling back to "重新发送".
     */
    private void resetButton() {
        if (config != null && config.view != null) {
            if (config.view instanceof Button) {
                config.view.setEnabled(true);
                ((Button) config.view).setText(TextUtils.isEmpty(config.text) ? "重新发送" : config.text);
            } else if (config.view instanceof TextView) {
                config.view.setEnabled(true);
                if (TextUtils.isEmpty(config.text)) {
                    ((TextView) config.view).setText("重新发送");
                } else {
                    ((TextView) config.view).setText(config.text);
                }
            }
            // finish() fires only when a config with a view is attached; otherwise resetButton()
            // does nothing at all.
            if (listener != null) {
                listener.finish();
            }
        }
    }

    private void fail() {
        // Runs resetButton() first, so a listener gets finish() and then onError() on the same
        // failure.
        resetButton();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (config != null && config.view != null) {
            config.view.setEnabled(true);
        }
        // Clearing config means a later start() without a new attach() lands back in fail().
        config = null;
        started = false;
        if (listener != null) {
            listener.onError();
        }
    }

    public static SmsCodeCountdown getInstance() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads that skip it.
        if (instance == null) {
            synchronized (SmsCodeCountdown.class) {
                if (instance == null) {
                    instance = new SmsCodeCountdown();
                }
            }
        }
        return instance;
    }

    private void onTick(Long aLong) throws Exception {
        if (config != null && config.view != null) {
            if (listener != null) {
                listener.onTick();
            }
            config.view.setEnabled(false);
            // Button extends TextView, so this branch also labels buttons. With count 60 the
            // interval emits 0 to 59, so the label runs from 60-0-1 = 59s down to 60-59-1 = 0s.
            if (config.view instanceof TextView) {
                ((TextView) config.view).setText((config.count - aLong - 1) + "s");
            }
        }
    }

    private void onTickError(Throwable throwable) throws Exception {
        fail();
    }

    public static SmsCodeCountdown newInstance() {
        instance = new SmsCodeCountdown();
        return instance;
    }

    public Config newConfig() {
        return new Config();
    }

    /**
     * Unlike fail(), it does not restore the finish text and calls no listener method, and it also
     * drops the listener.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (config != null && config.view != null) {
            config.view.setEnabled(true);
        }
        config = null;
        started = false;
        listener = null;
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Inner class, so attach() always sets config on the SmsCodeCountdown that created it through
     * newConfig().
     */
    public class Config {
        private String text;
        private View view;
        private int count;

        public SmsCodeCountdown attach() throws NullPointerException {
            SmsCodeCountdown.this.config = this;
            return SmsCodeCountdown.this;
        }

        public Config setText2(String text) {
            this.text = text;
            return this;
        }

        public Config setView(View view) {
            this.view = view;
            return this;
        }

        public Config setCount(int count) {
            this.count = count;
            return this;
        }
    }

    public interface CountdownListener {
        void onTick();
        void finish();
        void onError();
    }

    /**
     * Returns true while no countdown has started, and shows a prompt to request a code first in
     * that case.
     */
    public boolean ensureCodeSent() {
        if (!started) {
            ToastUtil.showShort("请先获取验证码");
        }
        return !started;
    }

    /**
     * Same result as ensureCodeSent(), but the prompt appears only when ensure is true.
     */
    public boolean ensureCodeSentIf(boolean ensure) {
        if (!started && ensure) {
            ToastUtil.showShort("请先获取验证码");
        }
        return !started;
    }

    public void start() {
        // With no config, fail() skips the view update and only notifies onError().
        if (config == null) {
            fail();
            return;
        }
        started = true;
        SmsCodeCountdown self = this;
        // Emits config.count values, the first one immediately and then one per second; observeOn
        // moves tick, completion and error handling onto the main thread, where the view may be
        // touched.
        disposable = Flowable.intervalRange(0, config.count, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(aLong -> {
                self.onTick(aLong);
            })
            .doOnComplete(() -> {
                self.resetButton();
            })
            .doOnError(throwable -> {
                self.onTickError(throwable);
            })
            .subscribe();
    }
}
