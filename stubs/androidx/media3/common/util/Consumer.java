// Stand-in for media3's Consumer (not served here).
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
