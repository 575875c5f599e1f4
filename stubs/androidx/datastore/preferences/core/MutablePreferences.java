// Stand-in for androidx.datastore's MutablePreferences (not served here; e = set, d = remove as the repo calls them).
package androidx.datastore.preferences.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutablePreferences extends Preferences {
    private final Map<Key<?>, Object> values = new LinkedHashMap<>();

    @Override
    public Map<Key<?>, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public <T> void e(Key<T> key, T value) {
        values.put(key, value);
    }

    public <T> T d(Key<T> key) {
        @SuppressWarnings("unchecked") T old = (T) values.remove(key);
        return old;
    }
}
