package io.bidmachine.rendering.ad.view

import android.app.Activity
import android.os.Bundle
import io.bidmachine.util.removeFromParent

/**
 * Shows, full screen, the registered ad view whose uuid the "ad_view_tag" extra names.
 */
class ExpandActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tag = intent.getStringExtra("ad_view_tag")
        // Matches the extra against each entry's uid; a missing extra is null and matches no
        // entry.
        val view = ExpandedAdRegistry.views.entries.firstOrNull { it.value.uid == tag }?.key
        if (view == null) {
            finish()
            return
        }
        // A view that still has a parent cannot become content, so it is detached first.
        view.removeFromParent()
        setContentView(view)
    }
}
