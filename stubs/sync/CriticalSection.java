// Stand-in for Google datatransport's critical section (renamed sync.CriticalSection).
package sync;

public interface CriticalSection {
    Object execute();
}
