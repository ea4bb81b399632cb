// Replaces MVPArms' com.jess.arms.integration.lifecycle.FragmentLifecycleable (not served): a
// fragment whose FragmentEvents are published by FragmentLifecycleForRxLifecycle.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
