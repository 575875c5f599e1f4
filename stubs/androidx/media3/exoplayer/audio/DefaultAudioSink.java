// Stand-in for media3's DefaultAudioSink (not served here): its (obfuscated) release body.
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.util.ConditionVariable;

public class DefaultAudioSink {
    public static void a(AudioTrack audioTrack, AudioSink.Listener listener, Handler handler,
            AudioSink.AudioTrackConfig config, ConditionVariable releasedCondition) {
    }
}
