// Stand-in for Firebase Sessions' EventType (renamed sessions.EventType).
package sessions;

public enum EventType {
    SESSION_START
}
