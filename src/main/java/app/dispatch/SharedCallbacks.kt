/*
 * One class serves as many unrelated callbacks. Each override either forwards its arguments to one
 * static call or, in apply, createComponent and onPurchasesUpdated, uses kind to choose a branch.
 * The same kind drives all three switches, so an instance made for one role falls into the default
 * branch of the others. kind does not affect onApplyWindowInsets, a, filter, onSchedule, evaluate
 * or getDebugPreviewSurfaceView, and no state is kept besides kind.
 */
package app.dispatch

import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import android.view.SurfaceView
import android.view.View
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.Label
import androidx.media3.common.MediaItem
import androidx.media3.common.StreamKey
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.chartboost.sdk.impl.ng
import com.chartboost.sdk.impl.rg
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar
import com.inmobi.media.Fi
import com.ogury.ad.interstitial.ui.InterstitialActivity
import callback.ScheduleCallback
import components.ComponentContainer
import components.Qualified
import conversion.Converter
import functional.Transform
import mapping.Mapper
import priority.PriorityMapping
import registry.ComponentFactory
import reportjson.ReportJson
import reports.Report
import transport.Transformer
import transport.TransportContext
import useragent.LibraryVersion
import useragent.UserAgentPublisher
import java.nio.charset.Charset

/** Shared implementation of several callbacks; [kind] selects what each callback does. */
class SharedCallbacks(
    val kind: Int,
) : PurchasesUpdatedListener,
    ScheduleCallback,
    ng,
    Transformer,
    ComponentFactory,
    Converter,
    OnApplyWindowInsetsListener,
    Mapper,
    Id3Decoder.FramePredicate,
    Transform,
    VisualTransformation,
    DebugViewProvider {

    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat,
    ): WindowInsetsCompat =
        InterstitialActivity.a(view, compat)

    override fun a(): Boolean =
        rg.h()

    /**
     * kind selects the conversion. Each branch casts input to the type it expects, so a wrong input
     * type throws ClassCastException. Any kind not listed reads a subtitle configuration from a
     * Bundle.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        10 -> {
            val report = input as Report
            // The report is encoded to a string with ReportJson.encoder, and its UTF-8 bytes are
            // returned.
            ReportJson.encoder.encode(report).toByteArray(Charset.forName("UTF-8"))
        }
        14 -> {
            // Rows are read from the cursor's current position to the end, by column index: 1 is
            // the backend name, 2 the priority number and 3 optional Base64 text decoded with flag
            // 0; column 0 is not read. A null backend name throws and discards the partial list,
            // while a null column 3 gives null bytes. Example: a row with "b", 0 and null gives
            // TransportContext("b", null, convertToPriority(0)).
            val cursor = input as Cursor
            val list = ArrayList<TransportContext>()
            while (cursor.moveToNext()) {
                val backendName = cursor.getString(1) ?: throw NullPointerException("Null backendName")
                val priority = PriorityMapping.convertToPriority(cursor.getInt(2))
                val string = cursor.getString(3)
                val bytes = if (string == null) null else Base64.decode(string, 0)
                list.add(TransportContext(backendName, bytes, priority))
            }
            list
        }
        19 -> Mp4Extractor.a(input as Track)
        // Kinds 24 and 28 rebuild an object from a Bundle, and kinds 25 to 27 write one to a
        // Bundle.
        24 -> Label.fromBundle(input as Bundle)
        25 -> (input as Label).toBundle()
        26 -> (input as StreamKey).toBundle()
        27 -> (input as MediaItem.SubtitleConfiguration).toBundle()
        28 -> StreamKey.fromBundle(input as Bundle)
        else -> MediaItem.SubtitleConfiguration.fromBundle(input as Bundle)
    }

    /**
     * The text is returned as is with the identity offset mapping, so every offset maps to itself
     * in both directions.
     */
    override fun filter(
        text: AnnotatedString,
    ): TransformedText =
        TransformedText(text, OffsetMapping.Identity)

    /**
     * The exception is ignored.
     */
    override fun onSchedule(
        exception: Exception,
    ) {
    }

    /**
     * Kinds 11 to 13 and 17 delegate to the registrars. Any other kind builds a UserAgentPublisher
     * from the container's provider for unqualified LibraryVersion and the
     * GlobalLibraryVersionRegistrar instance.
     */
    override fun createComponent(
        container: ComponentContainer,
    ): Any? =
        when (kind) {
            11 -> TransportRegistrar.c(container)
            12 -> TransportRegistrar.b(container)
            13 -> TransportRegistrar.a(container)
            17 -> FirebaseInstallationsRegistrar.a(container)
            else -> {
                UserAgentPublisher(
                    container.getProvider(
                        Qualified.unqualified(
                            LibraryVersion::class.java
                        )
                    ),
                    GlobalLibraryVersionRegistrar.getInstance()
                )
            }
        }

    /**
     * The ID3 major version and the four frame id values go unchanged to Mp3Extractor.b, whose
     * result is the predicate's answer.
     */
    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int,
    ): Boolean =
        Mp3Extractor.b(majorVersion, id0, id1, id2, id3)

    override fun getDebugPreviewSurfaceView(
        width: Int,
        height: Int,
    ): SurfaceView? =
        DebugViewProvider.c(width, height)

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?,
    ) {
        // Kind 0 goes to Fi.b and every other kind to Fi.a. A null list is passed on as is.
        when (kind) {
            0 -> Fi.b(billingResult, list)
            else -> Fi.a(billingResult, list)
        }
    }
}
