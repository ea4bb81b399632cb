/*
 * Replacement of RongCloud IM SDK's io.rong.imlib.model.ReceivedProfile (not served): how a
 * received message came; the app reads only whether it was stored while offline.
 */
package io.rong.imlib.model;

public class ReceivedProfile {

    private final boolean offline;

    public ReceivedProfile(boolean offline) {
        this.offline = offline;
    }

    public boolean isOffline() {
        return offline;
    }
}
