/*
 * Supplies the extractor array for one container family, chosen by the integer code passed at
 * construction. Codes 0 to 13 each map to one extractor class's static factory, and any other code
 * falls to the transport-stream extractor. Because the code is final, an instance returns the same
 * family on every call.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class MediaExtractorFactory implements ExtractorsFactory {
    public final int extractorType;

    public MediaExtractorFactory(int type) {
        this.extractorType = type;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Example: code 6 returns Mp4Extractor.b(), the one case calling b instead of a; code 5
        // picks the fragmented MP4 extractor; codes 14 or -1 reach the default.
        switch (extractorType) {
            case 0:
                return AmrExtractor.a();
            case 1:
                return FlacExtractor.a();
            case 2:
                return FlvExtractor.a();
            case 3:
                return MatroskaExtractor.a();
            case 4:
                return Mp3Extractor.a();
            case 5:
                return FragmentedMp4Extractor.a();
            case 6:
                return Mp4Extractor.b();
            case 7:
                return OggExtractor.a();
            case 8:
                return WavExtractor.a();
            case 9:
                // Code 9 calls the static method on the ExtractorsFactory interface itself rather
                // than on an extractor class.
                return ExtractorsFactory.a();
            case 10:
                return Ac3Extractor.a();
            case 11:
                return Ac4Extractor.a();
            case 12:
                return AdtsExtractor.a();
            case 13:
                return PsExtractor.a();
            default:
                return TsExtractor.a();
        }
    }
}
