// Stand-in for Google datatransport's ClientHealthMetricsStore (renamed persistence.ClientHealthMetricsStore): the store is read through SQLiteEventStore.
package persistence;

public interface ClientHealthMetricsStore {
}
