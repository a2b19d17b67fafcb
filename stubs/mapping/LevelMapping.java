package mapping;

import app.transport.Priority;

/**
 * Stand-in for datatransport's PriorityMapping under the name the code uses: the priority a stored
 * number stands for (the numbers are Priority's order, as z5.l_2 stores them).
 */
public final class LevelMapping {
    private LevelMapping() {
    }

    public static Priority fromInt(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
