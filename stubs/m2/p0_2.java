// Stand-in for an obfuscated class bundled with the app (not part of this build).
package m2;

public class p0_2 {
}
