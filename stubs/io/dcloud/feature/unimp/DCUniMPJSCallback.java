/*
 * Replaces io.dcloud.feature.unimp.DCUniMPJSCallback (DCloud uni-app mini program SDK): the answer
 * to an event that a mini program sent to the app.
 */
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
