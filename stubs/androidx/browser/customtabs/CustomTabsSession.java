// Stand-in for an AndroidX class not served here (not part of this build): does nothing.
package androidx.browser.customtabs;

public class CustomTabsSession {
}
