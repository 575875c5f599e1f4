// Replacement for Coil's MemoryCache under its obfuscated member names (Coil's Android dependencies are not served): only the key, with its text (b) and extras (c).
package coil.memory;

import java.util.Map;

public interface MemoryCache {
    final class Key {
        public final String b;
        public final Map<String, String> c;

        public Key(String b, Map<String, String> c) {
            this.b = b;
            this.c = c;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && b.equals(((Key) other).b) && c.equals(((Key) other).c);
        }

        @Override
        public int hashCode() {
            return b.hashCode() * 31 + c.hashCode();
        }
    }
}
