// Stand-in for Google datatransport's SynchronizationGuard (renamed synchronization.SynchronizationGuard).
package synchronization;

import sync.CriticalSection;

public interface SynchronizationGuard {
    Object runCriticalSection(CriticalSection section);
}
