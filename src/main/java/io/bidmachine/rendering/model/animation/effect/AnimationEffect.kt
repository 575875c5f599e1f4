package io.bidmachine.rendering.model.animation.effect

import android.animation.Animator
import android.view.View

/**
 * Contract for one view's enter/exit transition: saveState captures the base values first,
 * applyState sets the starting pose, createAnimator animates to the end pose and restoreState puts
 * the base back.
 */
interface AnimationEffect {

    /**
     * Whether an "enter" transition has a visible effect.
     */
    fun hasEnterEffect(): Boolean

    /**
     * Whether an "exit" transition is reported as having an effect.
     */
    fun hasExitEffect(): Boolean

    /**
     * Captures the relevant property values from the [view]
     * so they can be used as the base of the effect and restored later.
     *
     * @param view The view that will be animated.
     */
    fun saveState(view: View) = Unit

    /**
     * Applies the saved property values back to the [view].
     *
     * @param view The view to which the state should be applied.
     */
    fun restoreState(view: View) = Unit

    /**
     * Immediately applies the state the [view] starts from
     * before an "enter" or "exit" transition, without creating an [Animator].
     *
     * @param view The view to which the state should be applied.
     * @param enter `true` for the "enter" starting state, `false` for the "exit" starting state.
     */
    fun applyState(view: View, enter: Boolean) = Unit

    /**
     * Creates an [Animator] that moves the [view] to the final state
     * of an "enter" or "exit" transition, or `null` if there is nothing to animate.
     *
     * @param view The view that will be animated.
     * @param enter `true` for "enter" animation, `false` for "exit" animation.
     */
    fun createAnimator(view: View, enter: Boolean): Animator?

}
