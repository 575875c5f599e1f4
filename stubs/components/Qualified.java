// Stand-in for Firebase components' Qualified (renamed components.Qualified): a component type, with no qualifier.
package components;

public final class Qualified {
    public final Class<?> type;
    private Qualified(Class<?> type) {
        this.type = type;
    }
    public static Qualified unqualified(Class<?> type) {
        return new Qualified(type);
    }
}
