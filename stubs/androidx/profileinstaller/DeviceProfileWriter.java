// Stand-in for an AndroidX class not served here (not part of this build): does nothing.
package androidx.profileinstaller;

import java.io.Serializable;

public class DeviceProfileWriter {
    public Callback b;

    public interface Callback {
        void a(int code, Serializable data);
    }
}
