// Stand-in for media3's MediaCodecUtil (not rebuilt here): lists the device's decoders for the format's MIME type,
// from android.media.MediaCodecList.
package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import io.bidmachine.media3.common.o_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects each non-encoder decoder whose type matches the format's MIME type, ignoring case, and
 * drops those without secure playback when secure is set; the selector and tunneling arguments are
 * ignored.
 */
public class u_2 {
    public int e;
    private final List<m_2> decoders = new ArrayList<>();

    public static u_2 g(g selector, o_2 format, boolean secure, boolean tunneling) throws r_2 {
        u_2 found = new u_2();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(format.n)) continue;
                MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                if (secure && !capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) continue;
                m_2 decoder = new m_2();
                decoder.d_3 = capabilities;
                found.decoders.add(decoder);
            }
        }
        found.e = found.decoders.size();
        return found;
    }

    public Object get(int index) {
        return decoders.get(index);
    }
}
