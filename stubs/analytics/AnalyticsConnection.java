package analytics;

import app.analytics.AnalyticsServiceManager;

/**
 * Stand-in for the analytics service connection under the name analytics.AnalyticsConnection: the
 * base of app.analytics.AnalyticsServiceConnection, holding its manager.
 */
public abstract class AnalyticsConnection {
    public final AnalyticsServiceManager manager;

    protected AnalyticsConnection(AnalyticsServiceManager manager) {
        this.manager = manager;
    }
}
