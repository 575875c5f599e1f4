/*
 * Maps EngagedClickInfo into a protobuf Struct for the engaged-click callback. Action, profile and
 * source are stored as their header values, and duration as a number.
 */
@file:JvmName("EngagedClickTrackingObjectImplKt")

package io.bidmachine

import com.google.protobuf.Struct
import com.google.protobuf.Value
import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo
import proto.numberValue
import proto.stringValue
import proto.toValue

private const val KEY_ENGAGED_CLICK_CONTEXT = "engaged_click_context"

private const val KEY_ACTION = "action"
private const val KEY_CREATIVE_PROFILE = "creative_profile"
private const val KEY_PROFILE_SOURCE = "profile_source"
private const val KEY_INTERACTION_DURATION_MS = "interaction_duration_ms"
private const val KEY_DIFF_SCORE = "diff_score"
private const val KEY_AMBIENT_DIFF = "ambient_diff"

/** Returns null on mapping/serialization failure; the caller skips the report. */
internal fun EngagedClickInfo.toContextValue(): Value? = runCatching {
    Struct.newBuilder().apply {
        stringValue(KEY_ACTION, engagedClickAction.headerValue)
        stringValue(KEY_CREATIVE_PROFILE, profile.headerValue)
        stringValue(KEY_PROFILE_SOURCE, source.headerValue)
        numberValue(KEY_INTERACTION_DURATION_MS, interactionDurationMs)
        // The optional scores are converted to Double and left out of the Struct when null, not
        // stored as null values.
        diffScore?.let { numberValue(KEY_DIFF_SCORE, it.toDouble()) }
        ambientDiff?.let { numberValue(KEY_AMBIENT_DIFF, it.toDouble()) }
    }.toValue()
}.getOrNull()
