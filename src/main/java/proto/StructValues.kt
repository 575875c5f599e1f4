/*
 * Chainable Struct.Builder helpers that wrap strings, numbers and nested structs in protobuf
 * Values; Java sees them as StructValues static methods.
 */
@file:JvmName("StructValues")

package proto

import com.google.protobuf.Struct
import com.google.protobuf.Value

internal fun Struct.Builder.stringValue(key: String, value: String): Struct.Builder =
    putFields(key, Value.newBuilder().setStringValue(value).build())

/**
 * Numbers become doubles, so longs beyond 2^53 lose precision.
 */
internal fun Struct.Builder.numberValue(key: String, value: Number): Struct.Builder =
    putFields(key, Value.newBuilder().setNumberValue(value.toDouble()).build())

internal fun Struct.Builder.toValue(): Value = Value.newBuilder().setStructValue(build()).build()
