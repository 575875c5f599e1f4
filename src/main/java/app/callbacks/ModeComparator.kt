/*
 * Puts several orderings behind one Comparator. mode picks the branch in compare(), and delegate
 * holds what that branch needs, such as layout coordinates, another comparator or a scoring
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

import com.chartboost.sdk.impl.z3
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.q_2
import com.google.android.exoplayer2.ui.I
import com.google.android.exoplayer2.ui.TrackSelectionView

import io.bidmachine.media3.exoplayer.mediacodec.t_2

import java.util.Comparator

// A Comparator whose ordering is chosen by [mode], using [delegate] as its captured value.
class ModeComparator : Comparator<Any?> {
  @JvmField val mode: Int
  @JvmField val delegate: Any?

  constructor(delegate: Any?, mode: Int) {
    this.mode = mode
    this.delegate = delegate
  }

  override fun compare(x: Any?, y: Any?): Int {
    return when (mode) {
      0 -> z3.a.a(delegate as z3.a.a, x, y)
      // Orders selectables by position relative to delegate: top to bottom, then left to right. A
      // selectable without coordinates counts as the origin. For example, offsets (5, 10) and (2,
      // 10) share y, so x decides and the second comes first.
      1 -> {
        val a = x as Selectable
        val b = y as Selectable
        val position = delegate as LayoutCoordinates
        val xOffset = a.getLayoutCoordinates()?.let { position.localPositionOf(it, Offset.Zero) } ?: Offset.Zero
        val yOffset = b.getLayoutCoordinates()?.let { position.localPositionOf(it, Offset.Zero) } ?: Offset.Zero
        if (xOffset.y == yOffset.y) {
          compareValues(xOffset.x, yOffset.x)
        } else {
          compareValues(xOffset.y, yOffset.y)
        }
      }
      2 -> MediaCodecUtil.a(delegate as q_2, x, y)
      3 -> TrackSelectionView.a(delegate as Comparator<Any?>, (x as I), (y as I))
      else -> {
        // Subtracting x's score from y's puts higher scores first. For example, scores 3 for x and
        // 7 for y give 7 - 3 = 4, so y sorts before x.
        val score = delegate as t_2<Any?>
        score.getScore(y) - score.getScore(x)
      }
    }
  }
}
