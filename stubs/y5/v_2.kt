// kotlinx-coroutines' SendChannel under an obfuscated name.
package y5

typealias v_2 = kotlinx.coroutines.channels.SendChannel<*>
