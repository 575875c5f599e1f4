package audio

import android.content.Context
import android.media.AudioManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the audio focus for playback: [requestFocus] takes it, [release] gives it back. [attached]
 * tells whether playback wants the focus.
 */
class AudioFocus(context: Context) {

    val attached = AtomicBoolean(false)

    /**
     * Null when the service is missing; every call below then does nothing.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val focusListener = AudioManager.OnAudioFocusChangeListener { }

    @Suppress("DEPRECATION")
    fun requestFocus() {
        audioManager?.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    @Suppress("DEPRECATION")
    fun release() {
        // Abandoning matches by listener, so it must be the same instance that requested the
        // focus.
        audioManager?.abandonAudioFocus(focusListener)
    }
}
