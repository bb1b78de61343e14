/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (Pangle SDK, not served here): the settings
 * TTAdSdk.init starts with, built by TTAdConfig.Builder.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Unlike Pangle's config, this stub keeps only the app id and drops the texture-view, debug,
 * multi-process and async-init settings.
 */
public class TTAdConfig {
    private final String appId;

    TTAdConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
