// Stand-in for an obfuscated class bundled with the app (not part of this build).
package m4;

public class c {
}
