// Stand-in for Firebase Sessions' SessionEvent (renamed sessions.SessionEvent): the event type and session id.
package sessions;

public final class SessionEvent {
    public final EventType eventType;
    public final String sessionId;
    public SessionEvent(EventType eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
