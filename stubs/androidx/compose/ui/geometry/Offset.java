// Stand-in for Jetpack Compose UI's Offset value (Compose is not part of this build).
package androidx.compose.ui.geometry;

public class Offset {
}
