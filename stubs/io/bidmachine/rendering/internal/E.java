// Stand-in for the BidMachine SDK's dispatcher provider (not rebuilt here): background and main dispatchers.
package io.bidmachine.rendering.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class E {
    public static final E i = new E();

    public CoroutineDispatcher a() {
        return Dispatchers.getDefault();
    }

    public CoroutineDispatcher b() {
        return Dispatchers.getMain();
    }
}
