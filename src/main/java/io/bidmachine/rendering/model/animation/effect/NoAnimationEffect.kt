/*
 * Reports no enter or exit effect and creates no animator; the state methods keep the interface's
 * empty defaults.
 */
package io.bidmachine.rendering.model.animation.effect

import android.animation.Animator
import android.view.View

class NoAnimationEffect : AnimationEffect {

    override fun hasEnterEffect(): Boolean = false

    override fun hasExitEffect(): Boolean = false

    override fun createAnimator(view: View, enter: Boolean): Animator? = null

}
