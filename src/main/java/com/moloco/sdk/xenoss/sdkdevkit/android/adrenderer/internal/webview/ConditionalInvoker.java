package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z5.A0_2;
import z5.g0_2;

/**
 * Runs the action only while the boolean state reads true. All mode values behave the same, so
 * mode changes nothing at run time.
 */
public final class ConditionalInvoker implements Function0<Object> {
    public final int mode;
    public final g0_2 state;
    public final Function0 action;

    public ConditionalInvoker(
            g0_2 flow,
            Function0 action,
            int value
    ) {
        mode = value;
        state = flow;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return switch(mode) {
            case 0 -> {
                // The state value is read at call time, not at construction, so a later change to
                // the flag takes effect on the next invoke.
                if (((Boolean) ((A0_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                if (((Boolean) ((A0_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                if (((Boolean) ((A0_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                float f = MraidAdContainerKt.defaultDp;
                if (((Boolean) ((A0_2) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
