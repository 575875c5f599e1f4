// Stand-in for Firebase's component container (renamed components.JsonValues).
package components;

public interface JsonValues {
    Object get(Class<?> type);

    java.util.Set<?> setOf(Qualified type);

    Object getProvider(Class<?> type);

    Object getQualified(Qualified type);
}
