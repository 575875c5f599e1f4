// Stand-in for a one-method conversion interface of an outside library (renamed here).
package transport;

public interface Transformer {
    Object apply(Object input);
}
