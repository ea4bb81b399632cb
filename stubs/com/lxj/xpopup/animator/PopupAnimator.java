/*
 * Replacement of XPopup's com.lxj.xpopup.animator.PopupAnimator (XPopup is not served): the
 * show/dismiss animation of a popup. The popups here show without animation.
 */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {

    public abstract void animateShow();

    public abstract void animateDismiss();
}
