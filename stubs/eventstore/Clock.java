// Stand-in for Google datatransport's Clock (renamed): the time the event store reads.
package eventstore;

public interface Clock {
    long getTime();
}
