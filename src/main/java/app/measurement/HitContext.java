package app.measurement;

import app.analytics.NodeOwner;

/**
 * The measurement holder of an analytics service: measurements made for it get the service's
 * client id, and its device configuration when configEnabled.
 */
public final class HitContext extends ConnectionHolder<HitContext> {
    public final NodeOwner nodeOwner;
    public boolean configEnabled;

    public HitContext(NodeOwner nodeOwner) {
        super(nodeOwner.registry, nodeOwner.clock);
        this.nodeOwner = nodeOwner;
    }
}
