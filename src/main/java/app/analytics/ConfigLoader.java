/*
 * Config fetcher for TrackingInfo that pairs its owner with a TrackingInfoHandler built from that
 * same owner.
 */
package app.analytics;

import app.config.TrackingInfoHandler;

public final class ConfigLoader extends ConfigFetcher<TrackingInfo> {
    public ConfigLoader(NodeOwner owner) {
        super(owner, new TrackingInfoHandler(owner));
    }
}
