/*
 * Replacement of RongCloud IM SDK's init options (io.rong.imlib.model.InitOption), not served:
 * the app builds it with no settings; only Builder().build() is called.
 */
package io.rong.imlib.model;

public class InitOption {

    public static class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
