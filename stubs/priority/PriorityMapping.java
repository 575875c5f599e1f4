// Stand-in for Google datatransport's PriorityMapping (renamed priority.PriorityMapping): the priority stored as a number.
package priority;

import events.Priority;

public final class PriorityMapping {
    /**
     * An unknown value throws ArrayIndexOutOfBoundsException here; datatransport's PriorityMapping
     * throws IllegalArgumentException.
     */
    public static Priority convertToPriority(int value) {
        return Priority.values()[value];
    }
}
