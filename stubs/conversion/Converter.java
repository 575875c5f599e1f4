// Stand-in for a renamed one-argument function interface (conversion.Converter).
package conversion;

public interface Converter {
    Object apply(Object input);
}
