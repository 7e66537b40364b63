// Stand-in for Tencent navigation SDK (com.tencent.navix.api.config.AutoFollowConfig): after how long (ms)
// following the car resumes once the user moved the map.
package com.tencent.navix.api.config;

public class AutoFollowConfig {
    private final long followAutoResumeTime;

    private AutoFollowConfig(Builder b) {
        followAutoResumeTime = b.followAutoResumeTime;
    }

    public static Builder builder() { return new Builder(); }

    public long getFollowAutoResumeTime() { return followAutoResumeTime; }

    public static class Builder {
        private long followAutoResumeTime = 10_000;

        public Builder setFollowAutoResumeTime(long ms) {
            followAutoResumeTime = ms;
            return this;
        }

        public AutoFollowConfig build() { return new AutoFollowConfig(this); }
    }
}
