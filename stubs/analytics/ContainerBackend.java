package analytics;

import java.util.HashMap;

import app.analytics.RetryHandler;

/**
 * Stand-in for the Tag Manager backend under the name analytics.ContainerBackend: the loaded
 * containers by id, which each event is emitted to (app.measurement.DispatchTask type 5).
 */
public final class ContainerBackend {
    public final HashMap<String, RetryHandler> containers = new HashMap<>();
}
