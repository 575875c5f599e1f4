// Stand-in for a BidMachine SDK privacy view (obfuscated privacy.e): its close listener.
package io.bidmachine.rendering.internal.view.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class e {
    public Function0<Unit> onCloseClickListener;
}
