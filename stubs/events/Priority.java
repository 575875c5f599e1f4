// Stand-in for Firebase datatransport's event Priority (not served here).
package events;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
