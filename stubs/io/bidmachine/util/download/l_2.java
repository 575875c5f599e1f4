// Stand-in for a BidMachine SDK lambda class (not rebuilt here): gives nothing.
package io.bidmachine.util.download;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0<Object> {
    public l_2(Object owner, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
