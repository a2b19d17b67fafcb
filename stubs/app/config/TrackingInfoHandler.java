package app.config;

import app.analytics.ConfigFetcher;
import app.analytics.NodeOwner;
import app.analytics.TrackingInfo;

/**
 * Stand-in for the analytics tracking configuration reader under the name
 * app.config.TrackingInfoHandler: builds a TrackingInfo from the configuration's elements
 * (string name, package_name, origin; integer max_version, min_version).
 */
public final class TrackingInfoHandler implements ConfigFetcher.Handler<TrackingInfo> {
    public final NodeOwner owner;
    public final TrackingInfo info = new TrackingInfo();

    public TrackingInfoHandler(NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public void handle(String element, String name, String value) {
        if ("string".equals(element)) {
            if ("name".equals(name)) {
                this.info.name = value;
            } else if ("package_name".equals(name)) {
                this.info.packageName = value;
            } else if ("origin".equals(name)) {
                this.info.origin = value;
            }
        } else if ("integer".equals(element)) {
            if ("max_version".equals(name)) {
                this.info.maxVersion = Integer.parseInt(value);
            } else if ("min_version".equals(name)) {
                this.info.minVersion = Integer.parseInt(value);
            }
        }
    }

    @Override
    public TrackingInfo getResult() {
        return this.info;
    }
}
