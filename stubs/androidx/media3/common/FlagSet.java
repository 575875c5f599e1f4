// Stand-in for media3's FlagSet (not served here).
package androidx.media3.common;

public class FlagSet {
}
