// Stand-in for media3's MediaCodecInfo (not rebuilt here): no capabilities.
package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;

public class m_2 {
    public MediaCodecInfo.CodecCapabilities d_3;
}
