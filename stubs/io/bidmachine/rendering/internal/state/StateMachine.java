// Stand-in for BidMachine's renderer state machine (not part of this build); it keeps only its name.
package io.bidmachine.rendering.internal.state;

public class StateMachine {
    public final String name;

    public StateMachine(String name) {
        this.name = name;
    }
}
