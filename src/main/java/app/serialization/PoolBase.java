package app.serialization;

public abstract class PoolBase {
    /**
     * Each instance owns its own buffer, and size starts at zero.
     */
    public final kotlin.collections.t_2 buffer = new kotlin.collections.t_2();
    public int size;
}
