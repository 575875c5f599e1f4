/*
 * Collects one-line helpers for building strings, maps and service registrations. Most string
 * helpers append their arguments in parameter order to a given or new StringBuilder. Helpers that
 * take a builder change it, so the caller's builder keeps the appended text after the returned
 * String is taken. The concat variants first check that a value is not null and throw a
 * NullPointerException naming the given expression if it is. They then leave that value out of the
 * result.
 */
package app.strings

import android.util.Pair

import app.binding.Binding

import com.inmobi.media.A2_2
import com.inmobi.media.Ej
import com.inmobi.media.Z9
import com.inmobi.media.n1_2
import com.inmobi.media.t2_2
import com.ironsource.adqualitysdk.sdk.StringFog
import com.onesignal.common.services.ServiceBuilder

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

object StringHelper {
    fun concatInt(number: Int, prefix: String): String = prefix + number
    /**
     * For example, 3 and "px" on a builder holding "w=" return "w=3px".
     */
    fun appendIntAndString(number: Int, text: String, sb: StringBuilder): String = sb.append(number).append(text).toString()
    fun appendLongAndString(number: Long, text: String, sb: StringBuilder): String = sb.append(number).append(text).toString()
    /**
     * A null message is appended as the text null.
     */
    fun appendExceptionMessage(e: Exception, sb: StringBuilder): String = sb.append(e.message).toString()

    /**
     * Uses the argument's runtime class, not the declared Number type.
     */
    fun concatClassName(number: Number, suffix: String): String = number::class.java.name + suffix
    fun buildWithNewBuilder(first: String, second: String, third: String): String =
        androidx.compose.ui.text.input.a_2.p(first, second, StringBuilder(), third)

    fun concatA2(value: String?, expression: String, prefix: String, item: A2_2): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return prefix + item
    }
    fun concatEj(value: String?, expression: String, prefix: String, item: Ej): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return prefix + item
    }
    fun concatN1(value: String?, expression: String, prefix: String, item: n1_2): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return prefix + item
    }
    fun concatT2(value: String?, expression: String, prefix: String, item: t2_2): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return prefix + item
    }
    fun appendIntAndChar(sb: StringBuilder, number: Int, ch: Char): String = sb.append(number).append(ch).toString()
    fun appendStringIntString(sb: StringBuilder, a: String, num: Int, b: String): String = sb.append(a).append(num).append(b).toString()
    fun appendStringLongString(sb: StringBuilder, a: String, num: Long, b: String): String = sb.append(a).append(num).append(b).toString()
    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()

    /**
     * The order differs from concatInt: prefix, then number, then suffix. For example, 7, "[" and
     * "]" give "[7]".
     */
    fun newBuilderIntStrings(number: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(number).append(suffix)
    fun newBuilderTwoStrings(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)
    fun newBuilderThreeStrings(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
    fun newBuilderWithLong(a: String, b: String, c: String, number: Long): StringBuilder = StringBuilder(a).append(b).append(c).append(number)
    fun newBuilderWithEj(value: String?, expression: String, prefix: String, ej: Ej, suffix: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return StringBuilder(prefix).append(ej).append(suffix)
    }

    fun singletonHashMap(key: Class<*>, value: Binding): HashMap<Class<*>, Binding> =
        hashMapOf(key to value)
    /**
     * Copies the map first, so later changes to the passed map don't show up in the returned
     * read-only view.
     */
    fun unmodifiableCopy(map: HashMap<Class<*>, Binding>): Map<Class<*>, Binding> = Collections.unmodifiableMap(HashMap(map))

    /**
     * Registers two implementation-service pairs, in order, on the same builder.
     */
    fun registerProvides(builder: ServiceBuilder, implementation: Class<*>, service: Class<*>, otherImplementation: Class<*>, otherService: Class<*>) {
        builder.register(implementation).provides(service)
        builder.register(otherImplementation).provides(otherService)
    }

    /**
     * Joins prefix and suffix with no separator, then passes the result to logger.b under tag.
     */
    fun reportValue(prefix: String, suffix: String, logger: Z9, tag: String) {
        logger.b(tag, StringBuilder(prefix).append(suffix).toString())
    }
    /**
     * The prefix is appended before decryption runs, so if decryption throws, the builder already
     * holds the prefix.
     */
    fun appendDecrypted(prefix: String, encrypted: String, sb: StringBuilder, key: String) {
        sb.append(prefix)
        sb.append(StringFog.decrypt(encrypted, key))
    }

    fun addPair(list: ArrayList<Pair<String, String>>, a: String, b: String) {
        // Uses android.util.Pair, not Kotlin's Pair.
        list.add(Pair(a, b))
    }
    fun concatThree(a: String, b: String, c: String): String = a + b + c
}
