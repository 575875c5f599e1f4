// Stand-in for media3's Player (not served here): only its Commands type is named.
package androidx.media3.common;

public interface Player {
    final class Commands {
    }
}
