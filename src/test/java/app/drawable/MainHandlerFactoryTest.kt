/*
 * Checks that MainHandlerFactory builds a handler on the main looper, and that the shared
 * mainHandler is created once and reused on that looper.
 */
package app.drawable

import android.os.Looper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainHandlerFactoryTest {
    @Test
    fun handlersRunOnTheMainLooperAndTheSharedOneIsMadeOnce() {
        assertSame(Looper.getMainLooper(), (MainHandlerFactory() as android.os.Handler).looper)
        assertSame(mainHandler.value, mainHandler.value)
        assertSame(Looper.getMainLooper(), mainHandler.value.looper)
    }
}
