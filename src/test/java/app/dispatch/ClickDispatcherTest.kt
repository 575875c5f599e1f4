/*
 * Robolectric tests that send clicks through ClickDispatcher, which chooses its handler from the
 * case number given with its target object. Text-field cases clear text or toggle password
 * masking, and player-control cases rewrite track selection parameters, update a settings label,
 * pass a row position to a listener, or start an animation. The controls helper builds a control
 * view with a stub player that keeps whatever parameters are set on it, so each click's effect can
 * be read back from the player.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.C
import com.google.android.exoplayer2.ui.R_2
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.o_2
import com.google.android.exoplayer2.ui.v_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import textfield.ClearTextIconDelegate
import textfield.PasswordToggleIconDelegate

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val view = View(app)

    @Test
    fun textFieldIconsClearTextAndTogglePasswordKeepingTheCursor() {
        // The first click comes before editText is set, so case 19 must do nothing when there is
        // no field; the second click clears the text.
        val clear = ClearTextIconDelegate()
        ClickDispatcher(clear, 19).onClick(view)
        clear.editText = EditText(app).apply { setText("secret") }
        ClickDispatcher(clear, 19).onClick(view)
        assertEquals("", clear.editText.text.toString())

        val toggle = PasswordToggleIconDelegate()
        toggle.passwordField = EditText(app).apply {
            setText("secret")
            transformationMethod = PasswordTransformationMethod.getInstance()
            // The cursor at position 3 must stay at 3 after the mask is removed, which the
            // selectionEnd check confirms.
            setSelection(3)
        }
        ClickDispatcher(toggle, 21).onClick(view)
        assertNull(toggle.passwordField.transformationMethod)
        assertEquals(3, toggle.passwordField.selectionEnd)
        ClickDispatcher(toggle, 21).onClick(view)
        // A second click on case 21 puts the password mask back, so the case switches between the
        // two states.
        assertTrue(toggle.passwordField.transformationMethod is PasswordTransformationMethod)
    }

    private fun controls(): StyledPlayerControlView {
        val controls = StyledPlayerControlView()
        controls.player = object : Player {
            // The stub starts with overrides for track types 1 and 3 and type 1 disabled, so each
            // click's effect shows as keys or entries that disappear.
            var params = TrackSelectionParameters(mutableMapOf<Int, Any>(1 to "video", 3 to "text"), mutableSetOf(1), 0)
            override fun getTrackSelectionParameters() = params
            override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) { params = parameters }
        }
        controls.settingsAdapter = StyledPlayerControlView.SettingsAdapter().apply { j = arrayOf("Speed", "Video") }
        controls.resources = app.resources
        controls.settingsWindow = PopupWindow(app)
        return controls
    }

    @Test
    fun playerSettingsClicksResetTrackSelection() {
        val audio = o_2().apply { k = controls() }
        // Case 25 drops the type-1 override and re-enables type 1 while keeping type 3, and sets
        // the second settings label to "Auto".
        ClickDispatcher(audio, 25).onClick(view)
        val params = audio.k.player.trackSelectionParameters
        assertEquals(setOf(3), params.overrides.keys)
        assertFalse(1 in params.disabledTrackTypes)
        assertEquals("Auto", audio.k.settingsAdapter.j[1])

        val text = v_2().apply { k = controls() }
        // Case 27 does the reverse: it keeps the type-1 override, drops type 3, and sets the
        // ignored text selection flags to -3.
        ClickDispatcher(text, 27).onClick(view)
        assertEquals(setOf(1), text.k.player.trackSelectionParameters.overrides.keys)
        assertEquals(-3, text.k.player.trackSelectionParameters.ignoredTextSelectionFlags)

        val clicked = ArrayList<Int>()
        val row = com.google.android.exoplayer2.ui.s_2().apply { adapterPosition = 2; f = com.google.android.exoplayer2.ui.s_2.RowListener { clicked += it } }
        // Case 26 sends the row's adapter position, 2, to its listener.
        ClickDispatcher(row, 26).onClick(view)
        assertEquals(listOf(2), clicked)

        val layout = C().apply { q = ValueAnimator.ofInt(0, 1); r = ValueAnimator.ofInt(0, 1) }
        // Clicking a view with the overflow-hide id starts animator r and leaves q alone, so the
        // case decides which animation to run by view id.
        ClickDispatcher(layout, 28).onClick(View(app).apply { id = R_2.id.exo_overflow_hide })
        assertTrue(layout.r.isStarted)
        assertFalse(layout.q.isStarted)
    }
}
