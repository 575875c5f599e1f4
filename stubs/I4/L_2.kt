// ktor-http's Url under an obfuscated name.
package I4

typealias L_2 = io.ktor.http.Url
