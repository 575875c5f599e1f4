/*
 * Base state for pools: a Kotlin ArrayDeque buffer plus an int size counter.
 */
package app.serialization;

public abstract class PoolBase {
    public final kotlin.collections.ArrayDeque buffer = new kotlin.collections.ArrayDeque();
    public int size;
}
