// Stand-in for a BidMachine SDK runnable holder (obfuscated internal.A_2): its coroutine context.
package io.bidmachine.internal;

import kotlin.coroutines.CoroutineContext;

public class A_2 {
    public CoroutineContext a;
}
