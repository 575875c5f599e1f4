// Stand-in for Firebase components' Qualified (renamed; not served here): a component type without a qualifier.
package components;

public final class Qualified<T> {
    public final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) {
        return new Qualified<>(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualified && ((Qualified<?>) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
