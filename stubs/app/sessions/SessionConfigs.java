// Stand-in for Firebase Sessions' SessionConfigs (not rebuilt here): one default, holding nothing.
package app.sessions;

public final class SessionConfigs {
    public static final SessionConfigs DEFAULT = new SessionConfigs();
}
