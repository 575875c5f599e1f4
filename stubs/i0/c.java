// Stand-in for an obfuscated Facebook app-event kind (i0.c).
package i0;

public enum c {
    CUSTOM_APP_EVENTS
}
