// Stand-in for Firebase's component container (renamed components.JsonValues).
package components;

public interface JsonValues {
    Object get(Class<?> type);
}
