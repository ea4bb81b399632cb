/*
 * Shared test support (helper "dtest"): the screens a test opened itself, as the system would
 * have started them (Robolectric.buildActivity(...).setup()), kept so that the test can destroy
 * them at its end (their event bus subscriptions go with them).
 *
 *   private final Screens screens = new Screens();
 *   ... X x = screens.open(X.class, intent);   // a screen the test starts
 *   ... Y y = screens.next(Y.class);           // the screen the app started next
 *   screens.closeAll();                        // in @After, before backend.stop()
 */
package com.melridor.pos_cat.testing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public final class Screens {

    /**
     * Controllers are kept rather than activities, because only a controller can drive pause, stop
     * and destroy.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts a screen with the intent (created, started, resumed, visible) and remembers it. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, then makes the screen visible.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** Waits for the activity the app started next, checks it is of the type, and opens it with its intent. */
    public <T extends Activity> T next(Class<T> type) {
        Intent intent = Ui.waitForStartedActivity();
        // The test fails here if the app started a different screen, before anything is built from
        // the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Destroys the screens that finished themselves (a chosen row hands its value back and closes). */
    public void closeFinished() {
        // This lets pending main-looper work run, so a screen that asked to finish has done so.
        Ui.settle(100);
        for (ActivityController<? extends Activity> screen : opened) {
            // Screens already destroyed are skipped, so this can run several times and closeAll
            // can still follow.
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** Pauses, stops and destroys every remembered screen not destroyed yet. */
    public void closeAll() {
        // Screens destroyed by closeFinished are skipped here.
        for (ActivityController<? extends Activity> screen : opened) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }
}
