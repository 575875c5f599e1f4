// The standard library's Continuation under an obfuscated name.
package async

typealias Continuation = kotlin.coroutines.Continuation<Any?>
