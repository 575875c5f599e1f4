/*
 * Predicate that accepts a view only when it is a RenderingContainerView.
 */
package io.bidmachine.rendering.utils

import android.view.View
import io.bidmachine.rendering.ad.view.RenderingContainerView

object ViewTypeFilter {

    val FILTER: (View) -> Boolean = { it is RenderingContainerView }

}
