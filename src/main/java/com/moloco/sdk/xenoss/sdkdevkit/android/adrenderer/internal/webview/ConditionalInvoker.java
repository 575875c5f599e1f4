/*
 * Wraps an action so that it runs only while a state flow holds true. The mode chosen at
 * construction picks a branch, but every branch, including default, does the same check. The
 * flow's value is read afresh on each call rather than captured once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ConditionalInvoker implements Function0<Unit> {
    public final int mode;
    public final MutableStateFlow state;
    public final Function0 action;

    public ConditionalInvoker(
            MutableStateFlow flow,
            Function0 action,
            int value
    ) {
        mode = value;
        state = flow;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        return switch(mode) {
            case 0 -> {
                // The flow must hold a Boolean: any other type throws ClassCastException, and null
                // throws NullPointerException on unboxing. When the value is false the action is
                // skipped and Unit is still returned.
                if (((Boolean) ((StateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                if (((Boolean) ((StateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                if (((Boolean) ((StateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                if (((Boolean) ((StateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
