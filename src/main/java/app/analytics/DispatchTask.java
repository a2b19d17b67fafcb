/*
 * Runs one of two deferred actions on its target, chosen by type. Type 0 casts the target to
 * AnalyticsServiceManager, checks the thread, and disconnects it for inactivity if it is still
 * connected. Any other type casts it to ServiceClient and hands it a new ClientTask through
 * runTask.
 */
package app.analytics;

import app.measurement.ClientRegistry;
import tasks.ClientTask;

public final class DispatchTask extends ConnectionPoller {
  public InitializableBase target;
  public final int type;

  public DispatchTask(InitializableBase base, NodeOwner node, int type) {
    super(node);

    this.type = type;
    this.target = base;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        AnalyticsServiceManager target = (AnalyticsServiceManager) this.target;
        target.getClass();
        ClientRegistry.checkThread();
        if (target.isConnected()) {
          target.log("Inactivity, disconnecting from device AnalyticsService");
          target.disconnect();
        }
        return;

      default:
        ServiceClient base = (ServiceClient) this.target;
        base.getClass();
        base.runTask(new ClientTask(base));
        return;
    }
  }
}
