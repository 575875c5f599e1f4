// Replacement for ktor-http's ParametersBuilder under its obfuscated constructor.
package I4

import io.ktor.http.ParametersBuilder

class C(@JvmField val builder: ParametersBuilder) {
    constructor(size: Int) : this(ParametersBuilder(size))
}
