// Stand-in for androidx.datastore's Preferences (not served here): a map of typed keys.
package androidx.datastore.preferences.core;

import java.util.Map;

public abstract class Preferences {
    public abstract Map<Key<?>, Object> asMap();

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key<?>) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
