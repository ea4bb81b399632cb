// Replaces MVPArms' com.jess.arms.integration.lifecycle.ActivityLifecycleable (not served): an
// activity whose ActivityEvents are published by ActivityLifecycleForRxLifecycle.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
