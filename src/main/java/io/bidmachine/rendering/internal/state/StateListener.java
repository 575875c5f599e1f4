/*
 * Callback that receives a StateOwner and the LifecycleState it moved to.
 */
package io.bidmachine.rendering.internal.state;

public interface StateListener {

    void onStateChanged(StateOwner owner, LifecycleState newState);
}
