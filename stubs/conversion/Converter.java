// Stand-in for a one-method conversion interface of an outside library (renamed here).
package conversion;

public interface Converter {
    Object apply(Object input);
}
