// Stand-in for Google datatransport's stored event payload, with the metadata added to it.
package eventstore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This stub holds only the metadata, while Google's EventInternal also carries the transport name,
 * payload, times and code.
 */
public class EventRecord {
    public final Map<String, String> metadata;

    public EventRecord(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(new LinkedHashMap<>(metadata));
    }

    public static final class Builder {
        private final Map<String, String> metadata;

        Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(metadata);
        }
    }
}
