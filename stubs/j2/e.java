// Stand-in for an obfuscated Firebase Crashlytics analytics-event receiver interface (Firebase is not part of this build).
package j2;

public interface e {
    void onEvent(String eventName, android.os.Bundle bundle);
}
