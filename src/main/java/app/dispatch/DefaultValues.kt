/*
 * Returns a value chosen by a fixed index: a static factory result, Unit, a fresh empty
 * collection, a Ktor attribute key, or a kotlinx.serialization serializer. Each invoke
 * re-evaluates its branch, so indexes 15–17 return a new mutable collection every time.
 */
package app.dispatch

import com.inmobi.media.y7
import com.inmobi.media.yb
import com.inmobi.media.yc
import com.inmobi.media.yk
import com.inmobi.media.zd
import com.ironsource.C9
import com.ironsource.Ge
import com.ironsource.Mb

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import elements.LiteralElementSerializer
import io.ktor.util.AttributeKey
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import serial.EnumValuesSerializer as NamedValuesSerializer

/** Returns the value or factory result selected by index. */
public class DefaultValues(@JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Any index above 28 or below 0 falls through to Mb.V0().
        return when (index) {
            0 -> y7.f()
            1 -> y7.a()
            2 -> y7.c()
            3 -> y7.d()
            4 -> y7.e()
            5 -> yb.a()
            6 -> yc.a()
            7 -> yk.c()
            8 -> yk.d()
            9 -> zd.d()
            10 -> zd.b()
            // A new key is constructed with this name on every call.
            11 -> AttributeKey<Any>("io.ktor.client.plugins.SaveBody")
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> linkedMapOf<Any?, Any?>()
            16 -> arrayListOf<Any?>()
            17 -> arrayListOf<Any?>()
            // The serializer is rebuilt on each call from the serial name and the enum's values in
            // declaration order.
            18 -> NamedValuesSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            19 -> NamedValuesSerializer("io.ktor.util.date.Month", Month.values())
            20 -> JsonPrimitive.serializer()
            21 -> JsonNull.serializer()
            22 -> LiteralElementSerializer.INSTANCE
            23 -> JsonObject.serializer()
            24 -> JsonArray.serializer()
            25 -> C9.c()
            26 -> Ge.s()
            27 -> Ge.h()
            28 -> Mb.X0()
            else -> Mb.V0()
        }
    }
}
