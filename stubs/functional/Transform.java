// Stand-in for a renamed one-argument function interface (functional.Transform).
package functional;

public interface Transform {
    Object apply(Object input);
}
