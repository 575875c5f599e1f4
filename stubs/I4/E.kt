// Replacement for ktor-http's URLBuilder under its obfuscated member names: each member reads or
// writes the served URLBuilder it wraps.
package I4

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url

class E {
    @JvmField
    val builder = URLBuilder()

    var d_3: URLProtocol?
        get() = builder.protocolOrNull
        set(value) { builder.protocolOrNull = value }
    val a: String get() = builder.host
    val c_3: Int get() = builder.port
    val h_3: List<String> get() = builder.encodedPathSegments
    var e: String?
        get() = builder.encodedUser
        set(value) { builder.encodedUser = value }
    var f: String?
        get() = builder.encodedPassword
        set(value) { builder.encodedPassword = value }
    var g: String
        get() = builder.encodedFragment
        set(value) { builder.encodedFragment = value }
    var b_3: Boolean
        get() = builder.trailingQuery
        set(value) { builder.trailingQuery = value }
    var i: C
        get() = C(builder.encodedParameters)
        set(value) { builder.encodedParameters = value.builder }
    // The decoded view of i; the served builder derives it when i is set.
    var j: Any? = null

    fun e(host: String) { builder.host = host }

    fun f(port: Int) { builder.port = port }

    fun d(segments: List<String>) { builder.encodedPathSegments = segments }

    fun b(): Url = builder.build()
}
