/*
 * Wraps many no-argument actions in one function object. caseIndex is fixed at construction and
 * picks the action, and first and second hold its operands. Calling invoke casts both operands to
 * the types that branch expects and then runs it, so an index paired with operands of the wrong
 * types fails only at call time, with a ClassCastException. Branches either forward to a helper,
 * compute a value (a URL path, an enum descriptor, an alternative-name map or a regex match) or
 * cause a side effect such as adding or removing a listener and return Unit. Any index not matched
 * by 0 to 17, including a negative one, falls to the banner branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Gp
import com.inmobi.media.Hp
import com.inmobi.media.Nq
import com.inmobi.media.Oq
import com.inmobi.media.V5
import com.inmobi.media.c
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k_2
import http.ParsedUrl
import kotlinx.serialization.json.Json as JsonFormat
import kotlinx.serialization.json.JsonNames as AlternativeNames
import jsonimpl.DescriptorChecks
import kotlinx.serialization.descriptors.SerialDescriptor
import serial.EnumValuesSerializer
import kotlinx.serialization.SerializationException as SerializationFailure
import kotlinx.serialization.descriptors.SerialKind as ElementKinds
import kotlinx.serialization.internal.EnumDescriptor as EnumValuesDescriptor
import views.AttachStateListener

/**
 * All three values are fixed at construction and exposed as plain JVM fields, and invoke only
 * reads them.
 */
class CallbackFunction0(@JvmField val caseIndex: Int, @JvmField val first: Any?, @JvmField val second: Any?
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST", "RedundantCast", "LocalVariableName")
    override fun invoke(): Any? {
        // Each branch's value is the result of invoke, and branches that only cause side effects
        // end with Unit.
        return when (caseIndex) {
            // Branches 0 to 3 pass both operands straight to a static helper and return whatever
            // it returns.
            0 -> Hp.a(first as View, second as Gp)
            1 -> Oq.a(first as View, second as Nq)
            2 -> c.a(first as c, second as V5)
            3 -> com.inmobi.media.r_2.a(first as Context, second as com.inmobi.media.l_2)
            4 -> {
                val value = (first as ArrayList<*>).let {
                    if (it.isEmpty()) return@let ""

                    val url = second as ParsedUrl

                    // Path starts after "<scheme>://" and the host
                    val start =
                        url.urlString.indexOf('/', startIndex = url.protocol.name.length + 3)

                    if (start == -1) return@let ""

                    val end =
                        url.urlString.indexOfAny(chars = charArrayOf('?', '#'), startIndex = start)

                    if (end == -1) return@let url.urlString.substring(startIndex = start)
                    url.urlString.substring(startIndex = start, endIndex = end)
                }

                return value
            }

            5 -> {
                val serializer = first as EnumValuesSerializer<*>

                // Reuses the serializer's preset descriptor when one is set. Only when it is null
                // is a new descriptor built, named by second, with one element per enum constant
                // in the order of the values array, each marked not optional. The apply block
                // binds to the constructor call, so a preset descriptor is never modified here.
                val cache2: EnumValuesDescriptor =
                    serializer.presetDescriptor as EnumValuesDescriptor? ?: EnumValuesDescriptor(
                        (second as String),
                        (serializer.values as Array<Enum<*>>).size
                    )
                        .apply {
                            for (i in serializer.values as Array<Enum<*>>) {
                                this.addElement(i.name, false)
                            }
                        }

                return cache2
            }

            6 -> {
                val json = second as JsonFormat
                val configuration = json.configuration
                val descriptor = first as SerialDescriptor
                DescriptorChecks.validate(json, descriptor)
                // Maps every alternative name to the index of the element that declares it, in
                // declaration order. An element with no such annotation, or with more than one,
                // gets null from singleOrNull and is skipped. A name seen twice throws, whether
                // the repeat is on another element or on the same one. If element 0 lists a and b
                // and element 1 lists b, the second b throws a message naming both elements.
                val value = LinkedHashMap<String, Int>().apply {
                    for (i in 0 until descriptor.elementsCount) {
                        val annotations = descriptor.getElementAnnotations(i)
                        val names = annotations.filterIsInstance<AlternativeNames>().singleOrNull()?.names
                        if (names == null) continue
                        for (name in names) {
                            val kindDesc =
                                if (descriptor.kind == ElementKinds.ENUM) "enum value" else "property"
                            if (this.containsKey(name)) {
                                val originalName = this.getValue(name)
                                val message =
                                    "The suggested name '$name' for $kindDesc ${descriptor.getElementName(i)} is already one of the names for $kindDesc ${descriptor.getElementName(originalName)} in $descriptor"
                                throw SerializationFailure(message)
                            }
                            this.put(name, i)
                        }
                    }
                }.let {
                    // An empty result is returned as emptyMap() instead of the empty LinkedHashMap
                    // just built.
                    when {
                        it.isEmpty() -> emptyMap()
                        else -> it
                    }
                }

                return value
            }

            7 -> {
                val container = first as FrameLayout
                val manager = second as com.moloco.sdk.internal.d

                // An attached container gets the manager call at once. Otherwise an attach-state
                // listener built from the container and manager is registered, and nothing else
                // happens now.
                if (container.isAttachedToWindow) {
                    com.moloco.sdk.internal.d.a(manager, container)
                } else {
                    container.addOnAttachStateChangeListener(
                        com.moloco.sdk.internal.c(
                            container,
                            manager,
                            container
                        )
                    )
                }
                Unit
            }

            8 -> {
                val status = second as MolocoInitStatus
                (first as MolocoInitializationListener).onMolocoInitializationStatus(status)
                Unit
            }

            9 -> {
                // Branches 9 and 10 undo a registration by removing the stored listener from the
                // view or the stored observer from the lifecycle.
                val listener = second as AttachStateListener
                (first as View).removeOnAttachStateChangeListener(listener)
                Unit
            }

            10 -> {
                val obs = second as androidx.savedstate.a_2
                (first as Lifecycle).removeObserver(obs)
                Unit
            }

            11 -> {
                // Forwards the string in first together with two fields of the ad object in
                // second.
                val ad = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.b(
                    first as String,
                    ad.c,
                    ad.e
                )
            }

            12 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a_2.a(
                first as (String) -> Unit,
                second as String
            )

            13 -> {
                (first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.E)
                // Flattens the groups of source into aggregate lists. A null source, or null
                // groups, leaves every list empty, and the result is still built.
                val primaryItems = ArrayList<Any?>()
                val firstExtraItems = ArrayList<Any?>()
                val secondExtraItems = ArrayList<Any?>()
                val groupedPrimaryItems = ArrayList<Any?>()
                val groupedOtherItems = ArrayList<Any?>()
                val source = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l_2?
                val groups = source?.c
                if (groups != null) {
                    for (group in groups as Iterable<*>) {
                        // Each group gets its own pair of lists, and both are appended below even
                        // when empty, so the two grouped lists hold one entry per group in group
                        // order.
                        val groupPrimaryItems = ArrayList<Any?>()
                        val groupOtherItems = ArrayList<Any?>()
                        // Only entries whose key is missing or blank are taken
                        val selected = (group as List<*>).filter {
                            (it as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2).d
                                .isNullOrBlank()
                        }
                        for (item in selected) {
                            val content =
                                (item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2).e
                            // Content of this type feeds the shared primary list, the shared extra
                            // lists and the current group's primary list. When entry.e is null
                            // only the extra lists are left untouched.
                            if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l_2) {
                                val entry = content.a
                                primaryItems.addAll(entry.d)
                                val extras = entry.e
                                if (extras != null) {
                                    firstExtraItems.addAll(extras.b)
                                    secondExtraItems.addAll(extras.c)
                                }
                                groupPrimaryItems.addAll(entry.f)
                                continue
                            }
                            // Content that is neither of the two handled types throws
                            // NoWhenBranchMatchedException, which aborts the whole call and
                            // discards everything collected so far.
                            if (content !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k_2) {
                                throw NoWhenBranchMatchedException()
                            }
                            groupOtherItems.addAll(content.a)
                        }
                        groupedPrimaryItems.add(groupPrimaryItems)
                        groupedOtherItems.add(groupOtherItems)
                    }
                }
                // The extras object gets null as its first value, followed by the two lists
                // collected across all groups.
                val extras = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2(
                    null,
                    firstExtraItems,
                    secondExtraItems
                )
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m_2(
                    primaryItems,
                    extras,
                    groupedPrimaryItems,
                    groupedOtherItems
                )
            }

            14 -> k_2.b.a.a(first as View, second as k_2)

            15 -> {
                val view = first as View
                // removeOnPreDrawListener throws IllegalStateException on a ViewTreeObserver that
                // is no longer alive. A dead observer is therefore skipped, and the branch still
                // returns Unit.
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnPreDrawListener(
                        second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K0_2
                    )
                }
                Unit
            }

            16 -> {
                // Logs, then sets the shared state to true and only afterwards invokes the stored
                // callback, so the callback already sees the flag set.
                MolocoLogger.info(
                    "AdWebViewRenderer",
                    "Countdown finished - skip button is now available"
                )
                (first as MutableState<Boolean>).value = true

                (second as Function0<*>).invoke()
                Unit
            }

            17 -> {
                val regex = first as Regex
                (second as String).let {
                    // Searches first with the underlying java.util.regex Matcher from index 0, and
                    // no match returns null. Otherwise regex.find runs again from index 0 and its
                    // MatchResult is returned.
                    val matcher = regex.toPattern().matcher(it)
                    if (!matcher.find(0)) {
                        null
                    } else {
                        regex.find(it, 0)
                    }
                }
            }

            else -> InMobiBanner.a(first as InMobiBanner, (second as ByteArray))
        }
    }
}
