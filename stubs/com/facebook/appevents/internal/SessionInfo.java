// Stand-in for the Facebook SDK's SessionInfo (not part of this build): the session's times, interruptions, source and id.
package com.facebook.appevents.internal;

import java.util.UUID;

import appsource.SourceApplicationInfo;

public class SessionInfo {
    public final Long a;
    public final Long c;
    public int b_3;
    public SourceApplicationInfo g;
    public Long f;
    public UUID e_3;

    public SessionInfo(Long sessionStartTime, Long sessionLastEventTime) {
        this.a = sessionStartTime;
        this.c = sessionLastEventTime;
    }
}
