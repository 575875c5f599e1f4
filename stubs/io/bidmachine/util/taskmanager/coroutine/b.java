// Stand-in for a BidMachine SDK coroutine task manager (obfuscated coroutine.b).
package io.bidmachine.util.taskmanager.coroutine;

public class b {
    public b(Object dispatcher) {
    }
}
