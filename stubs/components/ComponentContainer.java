// Stand-in for Firebase's ComponentContainer.
package components;

public interface ComponentContainer {
    Object get(Class<?> type);

    /**
     * This stub always gives an empty set, unlike Firebase, which returns the instances registered
     * for the type.
     */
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
