// Stand-in for a renamed one-argument function interface (mapping.Mapper).
package mapping;

public interface Mapper {
    Object apply(Object input);
}
