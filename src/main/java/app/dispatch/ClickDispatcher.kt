/*
 * Forwards clicks from many unrelated views through one View.OnClickListener type. Each instance
 * holds a receiver and a selector, and onClick casts the receiver to the type bound to that
 * selector. It then either calls a static handler on that type with the receiver and the clicked
 * view, or performs the action inline. Because kind is fixed at construction, an instance always
 * takes the same branch, and a receiver of the wrong type fails with ClassCastException only when
 * the click arrives. The inline branches handle a clear-text icon, a password visibility toggle,
 * and player track and overflow settings.
 */
package app.dispatch

import android.text.method.PasswordTransformationMethod
import android.view.View

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chartboost.sdk.impl.c9
import com.chartboost.sdk.impl.cl
import com.chartboost.sdk.impl.r9
import com.chartboost.sdk.impl.`r9$b`
import com.facebook.internal.d0_2
import com.google.android.exoplayer2.ui.C
import com.google.android.exoplayer2.ui.R_2
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.o_2
import com.google.android.exoplayer2.ui.s_2
import com.google.android.exoplayer2.ui.v_2
import com.google.android.exoplayer2.util.Util
import com.google.android.material.datepicker.q_2
import com.inmobi.media.Ao
import com.inmobi.media.Bo
import com.inmobi.media.Z3_2
import com.inmobi.media.l4_2
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.ogury.ad.internal.y1_2

import textfield.ClearTextIconDelegate
import textfield.IconClickDelegate
import textfield.PasswordToggleIconDelegate

/** Routes a click to the handler selected by kind; target is the receiver. */
public class ClickDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * Most static handlers receive the clicked view. Inline branches 19–21, 23 and 25–27 ignore
     * it, and branch 28 reads only its id.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> Ao.a(target as Bo, view)
            1 -> Z3_2.a(target as Z3_2, view)
            2 -> l4_2.a(target as l4_2, view)
            3 -> c9.a(target as c9, view)
            4 -> cl.a(target as cl, view)
            5 -> `r9$b`.a(target as r9, view)
            6 -> ComponentButton.a(target as ComponentButton, view)
            7 -> ComponentFrameLayout.a(target as ComponentFrameLayout, view)
            8 -> ComponentGridView.a(target as ComponentGridView, view)
            9 -> ComponentHorizontalScrollView.a(target as ComponentHorizontalScrollView, view)
            10 -> ComponentImageView.a(target as ComponentImageView, view)
            11 -> ComponentInduceClickView.a(target as ComponentInduceClickView, view)
            12 -> ComponentLinearLayout.a(target as ComponentLinearLayout, view)
            13 -> ComponentListView.a(target as ComponentListView, view)
            14 -> ComponentRelativeLayout.a(target as ComponentRelativeLayout, view)
            15 -> ComponentScrollView.a(target as ComponentScrollView, view)
            16 -> ComponentTextView.a(target as ComponentTextView, view)
            17 -> ComponentWebView.a(target as ComponentWebView, view)
            18 -> y1_2.a(target as y1_2, view)
            19 -> run {
                    // Clearing and refreshing happen only when the delegate has an edit text;
                    // otherwise the click does nothing. If the edit text's content is null,
                    // nothing is cleared but the icon refresh still runs.
                    val delegate = target as ClearTextIconDelegate
                    if (delegate.editText != null) {
                        delegate.editText.text?.clear()
                        delegate.refreshClearIcon()
                    }
                }
            20 -> run {
                    // This statement exists only to smart-cast target for the next call; a
                    // receiver of any other type throws here.
                    target as IconClickDelegate
                    target.handleIconClick()
                }
            21 -> run {
                    val delegate = target as PasswordToggleIconDelegate
                    if (delegate.passwordField != null) {
                        // The selection end is read before the transformation changes and written
                        // back afterwards, so the cursor stays in place. For example, a cursor at
                        // 5 is still at 5 after the text is shown. A negative value means there is
                        // no selection, and the restore is skipped.
                        val end = delegate.passwordField.selectionEnd
                        // A field masked by PasswordTransformationMethod becomes plain, with a
                        // null method. Any other state, including a different transformation,
                        // becomes masked.
                        if (delegate.passwordField != null && delegate.passwordField.transformationMethod is PasswordTransformationMethod) {
                            delegate.passwordField.transformationMethod = null
                        } else {
                            delegate.passwordField.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (end >= 0) {
                            delegate.passwordField.setSelection(end)
                        }
                        // The icon is refreshed last, so it reflects the state just set.
                        delegate.refreshToggleIcon()
                    }
                }
            22 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            // The view is not used; the click only cancels the receiver.
            23 -> (target as d0_2).cancel()
            24 -> StyledPlayerControlView.b(target as StyledPlayerControlView, view)
            25 -> run {
                    val trackAdapter = target as o_2
                    // With no player attached, the click does nothing and the settings window
                    // stays open.
                    if (trackAdapter.k.player != null) {
                        val parametersBuilder = trackAdapter.k.player.trackSelectionParameters.buildUpon()
                        // Overrides of this track type are cleared and the type is re-enabled. The
                        // settings row at index 1 is then labelled with the auto string, and the
                        // window is closed.
                        Util.castNonNull(trackAdapter.k.player).setTrackSelectionParameters(
                            parametersBuilder.clearOverridesOfType(1).setTrackTypeDisabled(
                                1,
                                false
                            ).build()
                        )
                        trackAdapter.k.settingsAdapter.j[1] = trackAdapter.k.resources.getString(R_2.string.exo_track_selection_auto)
                        trackAdapter.k.settingsWindow.dismiss()
                    }
                }
            26 -> run {
                    val viewHolder = target as s_2
                    // The holder's current adapter position is passed on unchecked. It can be
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    val position = viewHolder.adapterPosition
                    viewHolder.f.onSettingViewClicked(position)
                }
            27 -> run {
                    val trackAdapter = target as v_2
                    if (trackAdapter.k.player != null) {
                        val parametersBuilder = trackAdapter.k.player.trackSelectionParameters.buildUpon()
                        // Overrides of this track type are cleared and its ignored text selection
                        // flags are replaced. Unlike branch 25, no track type is re-enabled and no
                        // settings label is updated.
                        trackAdapter.k.player.setTrackSelectionParameters(
                            parametersBuilder.clearOverridesOfType(3)
                                .setIgnoredTextSelectionFlags(
                                    -3
                                ).build()
                        )
                        trackAdapter.k.settingsWindow.dismiss()
                    }
                }
            28 -> run {
                    val controller = target as C
                    // controller.g() runs before either animation starts, whichever view was clicked.
                    controller.g()
                    // Only the two overflow ids start an animation; a click from any other view
                    // just runs g().
                    if (view.id == R_2.id.exo_overflow_show) {
                        controller.q.start()
                    } else if (view.id == R_2.id.exo_overflow_hide) {
                        controller.r.start()
                    }
                }
            else -> {
                (target as q_2).c()
                throw NullPointerException()
            }
        }
    }
}
