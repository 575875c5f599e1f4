// Stand-in for Google datatransport's event priority (renamed categories.EventCategory).
package categories;

public enum EventCategory {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
