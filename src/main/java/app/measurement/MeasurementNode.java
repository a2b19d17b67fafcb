package app.measurement;

import app.analytics.InitializableBase;
import app.analytics.NodeOwner;

/**
 * The part of the measurement service that the application holds (see LazyStoreHolder).
 */
public final class MeasurementNode extends InitializableBase {
    public MeasurementNode(NodeOwner owner) {
        super(owner);
    }

    @Override
    public final void onInitialize() {
    }
}
