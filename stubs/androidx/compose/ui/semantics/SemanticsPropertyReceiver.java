// Stand-in for Jetpack Compose's SemanticsPropertyReceiver (not rebuilt here).
package androidx.compose.ui.semantics;

public interface SemanticsPropertyReceiver {
}
