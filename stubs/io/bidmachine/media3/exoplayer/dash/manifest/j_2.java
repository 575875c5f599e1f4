// Stand-in for the repackaged media3 DASH RangedUri (obfuscated manifest.j_2).
package io.bidmachine.media3.exoplayer.dash.manifest;

public class j_2 {
}
