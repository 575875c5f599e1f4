// Stand-in for media3's DeviceInfo (not served here).
package androidx.media3.common;

public class DeviceInfo {
}
