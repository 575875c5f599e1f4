// Stand-in for Firebase's component container (renamed components.JsonValues).
package components;

public interface JsonValues {
    Object get(Class<?> type);

    default java.util.Set<?> setOf(Qualified<?> type) {
        return java.util.Collections.emptySet();
    }

    default Object getProvider(Class<?> type) {
        return null;
    }

    default Object getProvider(Qualified<?> type) {
        return null;
    }

    default Object getQualified(Qualified<?> type) {
        return null;
    }
}
