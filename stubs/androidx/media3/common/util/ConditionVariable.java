// Stand-in for media3's ConditionVariable (not served here).
package androidx.media3.common.util;

public class ConditionVariable {
}
