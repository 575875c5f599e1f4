// Stand-in for Firebase's library version component (renamed labels.LabeledValue).
package labels;

public final class LabeledValue {
    public final String name;
    public final String value;

    public LabeledValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
