// Stand-in for a BidMachine SDK key lambda (not rebuilt here): gives nothing.
package L1;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1<Object, Object> {
    public l_2(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
