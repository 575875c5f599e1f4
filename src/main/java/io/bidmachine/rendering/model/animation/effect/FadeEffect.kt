/*
 * Fades a view between its saved alpha and full transparency. applyState sets the start value (0
 * for enter, the saved alpha for exit), and createAnimator animates back to the saved alpha on
 * enter or to 0 on exit.
 */
package io.bidmachine.rendering.model.animation.effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

internal class FadeEffect : AnimationEffect {

    /**
     * Stays 0 until saveState runs, so an enter animation created before then fades to 0.
     */
    internal var alpha: Float = 0f

    override fun hasEnterEffect(): Boolean = true

    override fun saveState(view: View) {
        alpha = view.alpha
    }

    /**
     * Exit fades to 0: createAnimator with enter = false.
     */
    override fun hasExitEffect(): Boolean = true

    override fun restoreState(view: View) {
        view.alpha = alpha
    }

    override fun createAnimator(view: View, enter: Boolean): Animator {
        val finalAlpha = if (enter) alpha else 0f
        return ObjectAnimator.ofFloat(view, View.ALPHA, finalAlpha)
    }

    override fun applyState(view: View, enter: Boolean) {
        val initialAlpha = if (enter) 0f else alpha
        view.alpha = initialAlpha
    }

}
