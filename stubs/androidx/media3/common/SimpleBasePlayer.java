// Stand-in for media3's SimpleBasePlayer (not served here): its (obfuscated) listener bodies do nothing.
package androidx.media3.common;

public class SimpleBasePlayer {
    public static void d(Tracks tracks, Player.Listener listener) { }
    public static void F(MediaMetadata metadata, Player.Listener listener) { }
    public static void s(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) { }
}
