// Stand-in for media3's BinarySearchSeeker.TimestampSearchResult (not rebuilt here): a result type, a time and
// a byte offset.
package io.bidmachine.media3.extractor;

public final class g {
    public static final g d = new g(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public g(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
