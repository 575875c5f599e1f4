// Stand-in for a Mintegral SDK internal provider listener (obfuscated listener.a_2).
package com.mbridge.msdk.config.component.info.provider.listener;

import java.util.Map;

public interface a_2 {
    void a(Map<String, Object> values);
}
