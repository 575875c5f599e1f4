/*
 * Tests fade and slide effects on a real view inside a Robolectric activity. Each effect saves the
 * view's state, applies its starting state for an enter, builds an animator with createAnimator,
 * and restores the saved state. The end() helper jumps an animator straight to its final values.
 * Positions are measured with rectInWindow against the activity's content view.
 */
package io.bidmachine.rendering.model.animation.effect

import android.app.Activity
import android.os.Looper
import android.view.View
import io.bidmachine.util.rectInWindow
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationEffectTest {
    /**
     * Set by view() and used as the screen reference for offsets.
     */
    private lateinit var content: View

    /** A 100x50 view at (30, 20) in an activity's content view. */
    private fun view(): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        content = activity.findViewById<View>(android.R.id.content)!!
        val params = FrameLayout.LayoutParams(100, 50).apply { leftMargin = 30; topMargin = 20 }
        // Idling the main looper lets layout run before anything is measured.
        return View(activity).also { activity.addContentView(it, params); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Calling start and then end jumps to the final frame without waiting.
     */
    private fun AnimationEffect.end(view: View, enter: Boolean) = createAnimator(view, enter)!!.run { start(); end() }

    @Test
    fun fadeSavesAlphaAndFadesInOrOut() {
        val view = view().apply { alpha = 0.8f }
        val fade = FadeEffect()
        fade.saveState(view)
        // An enter sets alpha to 0 without moving the view, so the left offset stays 30.
        fade.applyState(view, true)
        assertEquals(0f, view.alpha)
        assertEquals(30, view.rectInWindow().left - content.rectInWindow().left)
        fade.end(view, true)
        // Fading in goes back to the saved 0.8, not to 1.
        assertEquals(0.8f, view.alpha)
        fade.end(view, false)
        assertEquals(0f, view.alpha)
        fade.restoreState(view)
        assertEquals(0.8f, view.alpha)
        // NoAnimationEffect builds no animator.
        assertNull(NoAnimationEffect().createAnimator(view, true))
    }

    @Test
    fun slidesPastTheViewOrScreenEdge() {
        val view = view()
        val rect = view.rectInWindow()
        // exit target of each direction, by its own size then by the screen
        val expected = mapOf(
            SlideDirection.LEFT to listOf(-100f, -100f - rect.left), SlideDirection.RIGHT to listOf(100f, content.width - rect.left + 0f),
            SlideDirection.TOP to listOf(-50f, -50f - rect.top), SlideDirection.BOTTOM to listOf(50f, content.height - rect.top + 0f)
        )
        for ((direction, targets) in expected) {
            AnimationTarget.values().forEachIndexed { i, base ->
                val slide = SlideEffect(direction, base)
                slide.saveState(view)
                slide.end(view, false)
                // Each direction moves only one axis, so summing the two translations gives that
                // axis's offset.
                assertEquals("$direction $base", targets[i], view.translationX + view.translationY)
                slide.end(view, true)
                assertEquals(0f, view.translationX + view.translationY)
                slide.applyState(view, true)
                // an enter starts where the opposite direction's exit ends
                val opposite = expected.getValue(SlideDirection.values()[direction.ordinal xor 1])[i]
                assertEquals("$direction $base enter", opposite, view.translationX + view.translationY)
                // Restoring clears the translation before the next case.
                slide.restoreState(view)
            }
        }
    }
}
