// Stand-in for the Baidu content-feed request settings.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public final boolean lpDarkMode;
    public final String customUserId;

    public CPUWebAdRequestParam(boolean lpDarkMode, String customUserId) {
        this.lpDarkMode = lpDarkMode;
        this.customUserId = customUserId;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public static class Builder {
        public boolean lpDarkMode;
        public String customUserId;

        public Builder setLpDarkMode(boolean lpDarkMode) {
            this.lpDarkMode = lpDarkMode;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(lpDarkMode, customUserId);
        }
    }
}
