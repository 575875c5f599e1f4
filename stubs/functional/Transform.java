// Stand-in for a one-method conversion interface of an outside library (renamed here).
package functional;

public interface Transform {
    Object apply(Object input);
}
