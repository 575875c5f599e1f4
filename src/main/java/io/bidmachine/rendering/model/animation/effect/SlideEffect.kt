/*
 * Slides a view along one axis between its saved translation and a position off its own bounds or
 * off the window. saveState must run first, because every offset is added to the saved
 * translationX or translationY. applyState puts the view at the start of a transition and
 * createAnimator animates it to the end. On enter the end is the saved translation; on exit it is
 * the off-screen offset. With AnimationTarget.Screen the offset reaches the window or content-view
 * edge; otherwise it is one view width or height.
 */
package io.bidmachine.rendering.model.animation.effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import io.bidmachine.util.findContentView
import io.bidmachine.util.rectInWindow

internal class SlideEffect(
    private val animationDirection: SlideDirection,
    private val animationBase: AnimationTarget
) : AnimationEffect {

    /**
     * Both are set by saveState and serve as the resting position; they stay 0 until it runs.
     */
    private var translationX: Float = 0f
    private var translationY: Float = 0f

    override fun hasEnterEffect(): Boolean = true

    override fun saveState(view: View) {
        translationX = view.translationX
        translationY = view.translationY
    }

    override fun hasExitEffect(): Boolean = true

    /**
     * Only the axis the direction moves on is restored, so translation on the other axis is left
     * as it is.
     */
    override fun restoreState(view: View) {
        when (animationDirection) {
            SlideDirection.LEFT, SlideDirection.RIGHT -> {
                view.translationX = translationX
            }

            SlideDirection.TOP, SlideDirection.BOTTOM -> {
                view.translationY = translationY
            }
        }
    }

    /**
     * Exit offsets follow the direction: LEFT and TOP move negative, RIGHT and BOTTOM move
     * positive. Enter always animates back to the saved translation.
     */
    override fun createAnimator(view: View, enter: Boolean): Animator {
        return when (animationDirection) {
            SlideDirection.LEFT -> {
                val finalTranslation = translationX + if (enter) {
                    0f
                } else {
                    // Example: a width of 200 and a window left of 50 give -250, which moves the
                    // view's right edge onto the window's left edge.
                    if (animationBase == AnimationTarget.Screen) {
                        (-view.width - view.rectInWindow().left).toFloat()
                    } else {
                        -view.width.toFloat()
                    }
                }
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, finalTranslation)
            }

            SlideDirection.RIGHT -> {
                val finalTranslation = translationX + if (enter) {
                    0f
                } else {
                    // If findContentView returns null, the offset falls back to one view width.
                    // Example: a content width of 1080 and a left of 50 give 1030, which puts the
                    // view's left edge on the content's right edge.
                    val screenView = if (animationBase == AnimationTarget.Screen) view.findContentView() else null
                    if (screenView != null) {
                        (screenView.width - view.rectInWindow().left).toFloat()
                    } else {
                        view.width.toFloat()
                    }
                }
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, finalTranslation)
            }

            SlideDirection.TOP -> {
                val finalTranslation = translationY + if (enter) {
                    0f
                } else {
                    if (animationBase == AnimationTarget.Screen) {
                        (-view.height - view.rectInWindow().top).toFloat()
                    } else {
                        -view.height.toFloat()
                    }
                }
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, finalTranslation)
            }

            SlideDirection.BOTTOM -> {
                val finalTranslation = translationY + if (enter) {
                    0f
                } else {
                    val screenView = if (animationBase == AnimationTarget.Screen) view.findContentView() else null
                    if (screenView != null) {
                        (screenView.height - view.rectInWindow().top).toFloat()
                    } else {
                        view.height.toFloat()
                    }
                }
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, finalTranslation)
            }
        }
    }

    /**
     * Each enter start sits on the side opposite that direction's exit offset. LEFT enters from
     * the right and RIGHT from the left; TOP enters from below and BOTTOM from above. Exit starts
     * from the saved translation.
     */
    override fun applyState(view: View, enter: Boolean) {
        when (animationDirection) {
            SlideDirection.LEFT -> {
                val initialTranslation = translationX + if (enter) {
                    // Example: a content width of 1080 and a left of 50 start the view 1030 to the
                    // right of its saved translation; without a content view it starts one width
                    // away.
                    val screenView = if (animationBase == AnimationTarget.Screen) view.findContentView() else null
                    if (screenView != null) {
                        (screenView.width - view.rectInWindow().left).toFloat()
                    } else {
                        view.width.toFloat()
                    }
                } else {
                    0f
                }
                view.translationX = initialTranslation
            }

            SlideDirection.RIGHT -> {
                val initialTranslation = translationX + if (enter) {
                    if (animationBase == AnimationTarget.Screen) {
                        (-view.width - view.rectInWindow().left).toFloat()
                    } else {
                        -view.width.toFloat()
                    }
                } else {
                    0f
                }
                view.translationX = initialTranslation
            }

            SlideDirection.TOP -> {
                val initialTranslation = translationY + if (enter) {
                    val screenView = if (animationBase == AnimationTarget.Screen) view.findContentView() else null
                    if (screenView != null) {
                        (screenView.height - view.rectInWindow().top).toFloat()
                    } else {
                        view.height.toFloat()
                    }
                } else {
                    0f
                }
                view.translationY = initialTranslation
            }

            SlideDirection.BOTTOM -> {
                val initialTranslation = translationY + if (enter) {
                    if (animationBase == AnimationTarget.Screen) {
                        (-view.height - view.rectInWindow().top).toFloat()
                    } else {
                        -view.height.toFloat()
                    }
                } else {
                    0f
                }
                view.translationY = initialTranslation
            }
        }

    }

}
