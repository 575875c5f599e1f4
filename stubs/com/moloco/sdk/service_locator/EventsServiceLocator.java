// Stand-in for the Moloco SDK's events service locator: no event services.
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

public class EventsServiceLocator {
    public static final Lazy<Object> eventReporter = LazyKt.lazyOf(null);
    public static final Lazy<Object> userTracker = LazyKt.lazyOf(null);

    public static Object userEventsService() {
        return null;
    }
}
