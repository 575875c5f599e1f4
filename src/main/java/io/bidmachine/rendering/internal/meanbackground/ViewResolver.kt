package io.bidmachine.rendering.internal.meanbackground

import android.view.View

/**
 * Finds the view to capture: the given view when it has a size, else its nearest ancestor that
 * has one, else the view itself.
 */
internal class ViewResolver {

  fun resolve(view: View): View {
    var current: View? = view
    while (current != null) {
      if (current.width > 0 && current.height > 0) return current
      // A parent that is not a View, such as the view root, ends the walk.
      current = current.parent as? View
    }
    // A view with no sized ancestor is returned even though it has no size.
    return view
  }
}
