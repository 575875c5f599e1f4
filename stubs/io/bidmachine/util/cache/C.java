// Stand-in for a BidMachine SDK cache scope holder (obfuscated cache.C): its coroutine context source.
package io.bidmachine.util.cache;

import kotlin.coroutines.CoroutineContext;

public class C {
    public static class Source {
        public CoroutineContext a() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
    }

    public final Source a = new Source();
}
