// kotlinx-coroutines' ProducerScope under an obfuscated name.
package y5

typealias w_2 = kotlinx.coroutines.channels.ProducerScope<*>
