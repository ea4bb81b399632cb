/*
 * Animation subclass with no overrides, so it inherits Animation's behaviour unchanged.
 */
package com.melridor.pos_cat.app.view;

import android.view.animation.Animation;

class PlaceholderAnimation extends Animation {
}
