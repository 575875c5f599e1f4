// Stand-in for the repackaged media3 codec scorer interface (obfuscated mediacodec.t_2).
package io.bidmachine.media3.exoplayer.mediacodec;

public interface t_2<T> {
    int getScore(T item);
}
