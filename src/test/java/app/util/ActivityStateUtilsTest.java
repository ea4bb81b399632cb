/*
 * Checks ActivityStateUtils.isContextAlive under Robolectric: it is true for a set-up activity and
 * for a ContextWrapper around it, and false for both once the activity finishes.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityStateUtilsTest {

    @Test
    public void contextIsAliveUntilItsActivityFinishes() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // The wrapper must give the same answer as the activity it wraps, both before and after
        // finish().
        ContextWrapper wrapper = new ContextWrapper(activity);
        assertTrue(ActivityStateUtils.isContextAlive(activity));
        assertTrue(ActivityStateUtils.isContextAlive(wrapper));

        // finish() is called without moving the controller on to destroy.
        activity.finish();
        assertFalse(ActivityStateUtils.isContextAlive(activity));
        assertFalse(ActivityStateUtils.isContextAlive(wrapper));
    }
}
