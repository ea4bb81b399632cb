/*
 * Replaces the gcssloop pager-grid snap helper (not served): attached to the list like any
 * SnapHelper; it snaps to the start of the nearest item.
 */
package com.gcssloop.widget;

import androidx.recyclerview.widget.LinearSnapHelper;

public class PagerGridSnapHelper extends LinearSnapHelper {
}
