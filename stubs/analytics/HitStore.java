package analytics;

import app.analytics.InitializableBase;
import app.analytics.NodeOwner;

/**
 * Stand-in for the analytics hit store under the name analytics.HitStore: the base of
 * app.analytics.HitStore, with logMessage.
 */
public abstract class HitStore extends InitializableBase {
    protected HitStore(NodeOwner owner) {
        super(owner);
    }

    public final void logMessage(String message) {
        log(message);
    }
}
