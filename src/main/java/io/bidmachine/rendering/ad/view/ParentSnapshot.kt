package io.bidmachine.rendering.ad.view

import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * Where a view sat in its parent: the parent, its layout params and its index.
 */
class ParentSnapshot {
    /**
     * Weak, so the snapshot does not keep the parent alive.
     */
    var parentView: WeakReference<ViewGroup>? = null
    var layoutParams: ViewGroup.LayoutParams? = null
    /**
     * -1 until an index is saved.
     */
    var childIndex: Int = -1
}
