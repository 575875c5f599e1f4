package app.http

import java.io.Serializable

/**
 * Represents a URL protocol (scheme) with its default port.
 *
 * URL protocols define the scheme portion of a URL (e.g., "http" in "http://example.com").
 * Each protocol has an associated default port.
 *
 * ## Predefined Protocols
 *
 * this class provides:
 * - [HTTP] - Standard HTTP (port 80)
 * - [byName] - the protocols http (80), https (443), ws (80), wss (443) and socks (1080), keyed by name
 *
 * Usage examples:
 * ```kotlin
 * val protocol = URLProtocol.HTTP
 * val customProtocol = URLProtocol(name = "ftp", defaultPort = 21)
 * val defaultPort = URLProtocol.byName["https"]?.defaultPort // 443
 * ```
 *
 * @property name The protocol scheme name in lowercase (e.g., "http", "https", "ws")
 * @property defaultPort The default port number for this protocol
 */
public class URLProtocol(public val name: String, public val defaultPort: Int) : Serializable {
    /**
     * Rejects any name with a character that lowercasing would change, so "HTTP" throws
     * IllegalArgumentException. An empty name passes.
     */
    init {
        name.forEach { character ->
            require(character.lowercaseChar() == character) { "All characters should be lower case" }
        }
    }

    /**
     * Equality needs both fields to match, so URLProtocol("http", 8080) is not equal to HTTP.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is URLProtocol) &&
                name == other.name &&
                defaultPort == other.defaultPort

    /**
     * Uses the same two fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int = 31 * name.hashCode() + defaultPort.hashCode()

    override fun toString(): String = "URLProtocol(name=$name, defaultPort=$defaultPort)"

    public companion object {
        public val HTTP: URLProtocol = URLProtocol("http", 80)

        /**
         * associateBy keeps the last entry for a repeated name. All five names here are distinct.
         */
        public val byName: Map<String, URLProtocol> = listOf(
            HTTP,
            URLProtocol("https", 443),
            URLProtocol("ws", 80),
            URLProtocol("wss", 443),
            URLProtocol("socks", 1080)
        ).associateBy { it.name }
    }
}
