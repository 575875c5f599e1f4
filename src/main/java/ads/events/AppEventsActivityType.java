/*
 * Names two app event activity kinds, each holding a raw string that toString returns unchanged.
 */
package ads.events;

public enum AppEventsActivityType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String value;

    private AppEventsActivityType(String rawValue) {
        value = rawValue;
    }

    @Override
    public final String toString() {
        return value;
    }
}
