// Stand-in for Crashlytics' deferred native component proxy (Firebase internals, not part of this build): holds the component.
package crashlytics;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<CrashlyticsNativeComponent> component = new AtomicReference<>();
}
