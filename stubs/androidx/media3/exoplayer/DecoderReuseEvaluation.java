// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.exoplayer;

public class DecoderReuseEvaluation {
}
