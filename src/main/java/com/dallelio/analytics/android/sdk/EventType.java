/*
 * Enumerates event kinds, each pairing a string name with track and profile flags; both constants
 * are track events and neither is a profile event.
 */
package com.dallelio.analytics.android.sdk;

public enum  EventType {

    TRACK("track", true, false),
    /**
     * 登录事件
     */
    TRACK_LOGIN("track_login", true, false);

    private String eventType;
    private boolean track;
    private boolean profile;

    EventType(String eventType, boolean track, boolean profile) {
        this.eventType = eventType;
        this.track = track;
        this.profile = profile;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean isTrack() {
        return track;
    }

    public boolean isProfile() {
        return profile;
    }


}
