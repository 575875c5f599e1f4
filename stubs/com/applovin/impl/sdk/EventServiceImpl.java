// Stand-in for AppLovin's event service (not rebuilt here): sends nothing.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void b(EventServiceImpl service, String name, Map<?, ?> first, Map<?, ?> second) { }
}
