// Stand-in for Jetpack Compose's semantics setters under obfuscated names (not rebuilt here): set nothing.
package androidx.compose.ui.semantics

fun h(value: String, receiver: SemanticsPropertyReceiver) {}

fun k(value: String, receiver: SemanticsPropertyReceiver) {}
