// Stand-in for media3's StreamKey (not served here): period, group and stream indexes, to and from a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", periodIndex);
        bundle.putInt("1", groupIndex);
        bundle.putInt("2", streamIndex);
        return bundle;
    }

    public static StreamKey fromBundle(Bundle bundle) {
        return new StreamKey(bundle.getInt("0"), bundle.getInt("1"), bundle.getInt("2"));
    }
}
