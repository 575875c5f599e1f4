package app.dispatch

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.TextureView
import com.google.protobuf.Internal
import com.moloco.sdk.J0
import com.moloco.sdk.internal.ilrd.provider.d
import com.moloco.sdk.internal.ilrd.z
import io.bidmachine.nativead.view.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallDispatchersTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun providers(vararg names: J0): List<Int> {
        val source = Internal.ListAdapter(names.toList()) { it: J0 -> it }
        val ilrd = z()
        @Suppress("UNCHECKED_CAST")
        val list = DispatchCall(source, app, ilrd, 4).invoke() as List<d>
        return list.map { it.c }
    }

    @Test
    fun ilrdProvidersListMaxBeforeLevelPlay() {
        assertEquals(listOf(0, 1), providers(J0.LEVEL_PLAY, J0.MAX))
        assertEquals(listOf(1), providers(J0.LEVEL_PLAY))
        assertEquals(emptyList<Int>(), providers())
    }

    @Test
    fun nativeVideoClickOpensTheFullScreenPlayer() {
        val player = io.bidmachine.nativead.view.d()
        val view = TextureView(app)
        ClickHandler(3, player, view).onClick(view)
        // Without a media source nothing starts.
        assertNull(shadowOf(app).nextStartedActivity)

        val source = io.bidmachine.nativead.f()
        source.o = Uri.parse("file:///data/video.mp4")
        player.c_3 = source
        player.j = MediaPlayer()
        ClickHandler(3, player, view).onClick(view)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("/data/video.mp4", intent.getStringExtra("io.bidmachine.fileUri"))
        // Not playing: it opens at 0, in a new task since the context is not an activity.
        assertEquals(0, intent.getIntExtra("io.bidmachine.seekTo", -1))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(player, VideoPlayerActivity.f)
        assertEquals(true, player.v)
    }
}

class AutoEventSetupTaskTest {
    @Test
    fun autoEventSetupRunsOnlyWhileItsClassIsNotCrashing() {
        com.facebook.I.c.set(true)
        AutoEventSetupTask(1000L, 1).run()
        // No app settings: nothing is fetched and the running flag is reset.
        assertEquals(false, com.facebook.I.c.get())
        assertNull(com.facebook.I.g.c)

        com.facebook.I.c.set(true)
        crashshield.CrashShield.handleThrowable(com.facebook.I::class.java, IllegalStateException())
        AutoEventSetupTask(1000L, 1).run()
        assertEquals(true, com.facebook.I.c.get())
    }
}
