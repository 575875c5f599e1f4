// Stand-in for the Facebook SDK's current app-events session holder (renamed; not served here).
package session;

import com.facebook.appevents.internal.SessionInfo;

public class SessionStore {
    public static SessionInfo currentSession;
}
