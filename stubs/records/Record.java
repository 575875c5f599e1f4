// Stand-in for an ad SDK's generated value class (not rebuilt here): keeps its three values.
package records;

public final class Record {
    public final String name;
    public final Long time;
    public final int count;

    public Record(String name, Long time, int count) {
        this.name = name;
        this.time = time;
        this.count = count;
    }
}
