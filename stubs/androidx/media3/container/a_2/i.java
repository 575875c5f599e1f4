// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.container.a_2;

public class i {
}
