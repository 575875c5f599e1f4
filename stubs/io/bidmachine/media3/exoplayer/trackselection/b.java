// Stand-in for an obfuscated class bundled with the app (not part of this build): typed reads of a value (Integer, any number as Double, Float, String), null when the value is of another type.
package io.bidmachine.media3.exoplayer.trackselection;

public class b {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    public Integer i(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    public Double G(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    public Float H(Object value) {
        return value instanceof Float ? (Float) value : null;
    }

    public String I(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
