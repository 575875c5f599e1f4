// Stand-in for Google datatransport's Transformer (renamed transport.Transformer).
package transport;

public interface Transformer {
    Object apply(Object input);
}
