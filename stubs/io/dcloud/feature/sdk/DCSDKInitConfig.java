/*
 * Replaces io.dcloud.feature.sdk.DCSDKInitConfig (DCloud uni-app mini program SDK, not served by
 * any registry): start options of the mini program host.
 */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    private final boolean capsule;
    private final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        this.capsule = builder.capsule;
        this.enableBackground = builder.enableBackground;
    }

    public boolean isCapsule() {
        return capsule;
    }

    public boolean isEnableBackground() {
        return enableBackground;
    }

    public static class Builder {
        private boolean capsule = true;
        private boolean enableBackground = true;

        /** Whether the host draws its menu/close capsule over a mini program. */
        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        /** Whether a mini program keeps running when sent to the background. */
        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
