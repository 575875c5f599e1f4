// Stand-in for an obfuscated player settings class (not part of this build); only held, never called.
package playback;

public class PlayerSettings {
}
