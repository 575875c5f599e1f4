// Stand-in for the BidMachine SDK's dispatcher provider (not rebuilt here): hands on kotlinx-coroutines' IO dispatcher.
package io.bidmachine.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class o_2 {
    public CoroutineDispatcher a() {
        return Dispatchers.getIO();
    }
}
