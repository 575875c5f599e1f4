// Stand-in for the BidMachine SDK's dispatcher provider (not rebuilt here): gives none.
package io.bidmachine.util;

import kotlinx.coroutines.CoroutineDispatcher;

public class o_2 {
    public CoroutineDispatcher a() {
        return null;
    }
}
