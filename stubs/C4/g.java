// Replacement for ktor-client's plug-in hook objects (renamed): the served library's own hooks.
package C4;

import io.ktor.client.plugins.api.ClientHook;
import io.ktor.client.plugins.api.RequestHook;
import io.ktor.client.plugins.api.Send;
import io.ktor.client.plugins.api.SetupRequest;
import io.ktor.client.plugins.api.TransformResponseBodyHook;

@SuppressWarnings("rawtypes")
public final class g {
    public static final ClientHook c = RequestHook.INSTANCE;
    public static final ClientHook d = Send.INSTANCE;
    public static final ClientHook e = SetupRequest.INSTANCE;
    public static final ClientHook f_3 = TransformResponseBodyHook.INSTANCE;
}
