// Stand-in for a Mintegral SDK internal provider (obfuscated provider.a_2): does nothing.
package com.mbridge.msdk.config.component.info.provider;

import java.util.Map;

public class a_2 {
    public static void a(a_2 provider, Map<String, Object> values) { }
}
