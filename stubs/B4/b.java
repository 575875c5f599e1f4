// Replacement for ktor-client's internal plugin hooks (renamed): the served library's own hook objects.
package B4;

import io.ktor.client.plugins.AfterReceiveHook;
import io.ktor.client.plugins.AfterRenderHook;
import io.ktor.client.plugins.ReceiveError;
import io.ktor.client.plugins.RenderRequestHook;
import io.ktor.client.plugins.RequestError;
import io.ktor.client.plugins.SetupRequestContext;
import io.ktor.client.plugins.api.ClientHook;

@SuppressWarnings("rawtypes")
public final class b {
    public static final ClientHook c = AfterReceiveHook.INSTANCE;
    public static final ClientHook d_3 = AfterRenderHook.INSTANCE;
    public static final ClientHook e = ReceiveError.INSTANCE;
    public static final ClientHook f_3 = RenderRequestHook.INSTANCE;
    public static final ClientHook g = RequestError.INSTANCE;
    public static final ClientHook h = SetupRequestContext.INSTANCE;
}
