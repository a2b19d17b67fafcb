package app.runtime;

import app.analytics.Environment;
import app.analytics.MeasurementEvent;

/**
 * Stand-in for an R8-merged holder of the Tag Manager runtime under the name
 * app.runtime.SpecialValue: it holds one object; as an Environment it holds the event a function
 * runs for (getEvent).
 */
public final class SpecialValue implements Environment {
    public final Object target;

    public SpecialValue(Object target) {
        this.target = target;
    }

    public MeasurementEvent getEvent() {
        return (MeasurementEvent) this.target;
    }
}
