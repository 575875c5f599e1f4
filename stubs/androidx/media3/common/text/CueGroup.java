// Stand-in for media3's CueGroup (not served here).
package androidx.media3.common.text;

public class CueGroup {
}
