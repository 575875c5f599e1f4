// Stand-in for a BidMachine SDK repository (obfuscated repository.A_2): its cache factory.
package io.bidmachine.rendering.internal.repository;

import kotlin.jvm.functions.Function0;

public class A_2 {
    public Function0<Object> a;
}
