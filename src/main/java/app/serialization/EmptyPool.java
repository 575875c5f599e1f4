/*
 * Supplies one shared PoolBase instance that adds no state of its own.
 */
package app.serialization;

public final class EmptyPool extends PoolBase {
    public static final EmptyPool INSTANCE = new EmptyPool();
}
