// Stand-in for Google datatransport's event metadata pair (renamed eventstore.MetadataEntry).
package eventstore;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
