// Stand-in for a one-method conversion interface of an outside library (renamed here).
package mapping;

public interface Mapper {
    Object apply(Object input);
}
