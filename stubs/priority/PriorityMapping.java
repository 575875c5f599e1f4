// Stand-in for Firebase datatransport's PriorityMapping (renamed; not served here): stored ints to priorities.
package priority;

import events.Priority;

public final class PriorityMapping {
    public static Priority convertToPriority(int value) {
        if (value < 0 || value >= Priority.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return Priority.values()[value];
    }
}
